/*
 * Runs JGit RefUpdate operations against a GitRepo built on a DFS repository description. The
 * setup inserts two linked commits and an annotated tag once per test. The tests create,
 * fast-forward, reject and force a branch update, link HEAD symbolically and update through it,
 * delete a branch, and store a tag ref with its peeled commit. They also check that the RefStore
 * compare-and-set calls tryReplace and tryRemove succeed only when the expected ref matches the
 * current one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.RefUpdate.Result;
import org.eclipse.jgit.lib.TagBuilder;
import org.eclipse.jgit.lib.TreeFormatter;
import org.junit.Before;
import org.junit.Test;

public class RepoRefUpdateTest {

    private static final String MAIN = "refs/heads/main";

    private final GitRepo repo = new GitRepo(new DfsRepositoryDescription("test"));
    private final PersonIdent ident = new PersonIdent("A", "a@example.org");
    private ObjectId first;
    private ObjectId second;
    private ObjectId tag;

    /**
     * first has no parent and second has first as parent, which makes first to second a
     * fast-forward. The tag points at second. flush makes the inserted objects visible, so the ref
     * updates can read them to test ancestry and peel the tag.
     */
    @Before
    public void twoCommitsAndATag() throws Exception {
        try (ObjectInserter inserter = repo.newObjectInserter()) {
            // An empty TreeFormatter gives the empty tree, and both commits share it.
            ObjectId tree = inserter.insert(new TreeFormatter());
            first = inserter.insert(commit(tree));
            second = inserter.insert(commit(tree, first));
            TagBuilder tagBuilder = new TagBuilder();
            tagBuilder.setObjectId(second, Constants.OBJ_COMMIT);
            tagBuilder.setTag("v1");
            tagBuilder.setTagger(ident);
            tagBuilder.setMessage("v1");
            tag = inserter.insert(tagBuilder);
            inserter.flush();
        }
    }

    private CommitBuilder commit(ObjectId tree, ObjectId... parents) {
        CommitBuilder builder = new CommitBuilder();
        builder.setTreeId(tree);
        builder.setParentIds(parents);
        builder.setAuthor(ident);
        builder.setCommitter(ident);
        builder.setMessage("commit " + parents.length);
        return builder;
    }

    /**
     * Without force, a move that does not descend from the current value is refused. With force,
     * it is applied and reported as FORCED.
     */
    private Result update(String name, ObjectId id, boolean force) throws Exception {
        RefUpdate update = repo.updateRef(name);
        update.setNewObjectId(id);
        update.setForceUpdate(force);
        return update.update();
    }

    @Test
    public void branchIsCreatedMovedLinkedAndDeleted() throws Exception {
        assertEquals(Result.NEW, update(MAIN, first, false));
        assertEquals(first, repo.exactRef(MAIN).getObjectId());
        assertEquals(Result.FAST_FORWARD, update(MAIN, second, false));
        // Moving main back from second to first is not a fast-forward, so without force it is
        // REJECTED and main stays at second.
        assertEquals(Result.REJECTED, update(MAIN, first, false));
        assertEquals(second, repo.exactRef(MAIN).getObjectId());
        assertEquals(Result.FORCED, update(MAIN, first, true));
        assertEquals(first, repo.exactRef(MAIN).getObjectId());

        // HEAD does not exist yet, so linking it to main reports NEW. Afterwards HEAD resolves
        // through main to first.
        assertEquals(Result.NEW, repo.updateRef(Constants.HEAD).link(MAIN));
        Ref head = repo.exactRef(Constants.HEAD);
        assertTrue(head.isSymbolic());
        assertEquals(MAIN, head.getTarget().getName());
        assertEquals(first, head.getObjectId());
        // Updating the symbolic HEAD writes through to main, which moves to second.
        assertEquals(Result.FAST_FORWARD, update(Constants.HEAD, second, false));
        assertEquals(second, repo.exactRef(MAIN).getObjectId());

        assertEquals(Result.NEW, update("refs/heads/topic", first, false));
        RefUpdate delete = repo.updateRef("refs/heads/topic");
        // With force set, the delete is reported as FORCED and the ref is gone afterwards.
        delete.setForceUpdate(true);
        assertEquals(Result.FORCED, delete.delete());
        assertNull(repo.exactRef("refs/heads/topic"));
    }

    @Test
    public void annotatedTagIsStoredPeeled() throws Exception {
        // The tag ref keeps the tag object's id and also records the commit it peels to, second.
        assertEquals(Result.NEW, update("refs/tags/v1", tag, false));
        Ref ref = repo.exactRef("refs/tags/v1");
        assertTrue(ref.isPeeled());
        assertEquals(tag, ref.getObjectId());
        assertEquals(second, ref.getPeeledObjectId());
    }

    @Test
    public void compareAndSetRefusesAStaleExpectedRef() throws Exception {
        update(MAIN, first, false);
        // This snapshot still points at first. Once main moves to second, the snapshot is stale.
        Ref stale = repo.exactRef(MAIN);
        update(MAIN, second, false);
        RefStore store = repo.getRefDatabase();
        assertFalse(store.tryReplace(stale, new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, MAIN, first)));
        assertFalse(store.tryRemove(stale));
        // An expected ref with a null id stands for "no ref yet". Since main exists, this replace
        // is refused as well.
        assertFalse(store.tryReplace(new ObjectIdRef.Unpeeled(Ref.Storage.NEW, MAIN, null),
                new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, MAIN, first)));
        // Only the ref read just now matches, so removing with it succeeds.
        assertTrue(store.tryRemove(repo.exactRef(MAIN)));
        assertNull(repo.exactRef(MAIN));
    }
}
