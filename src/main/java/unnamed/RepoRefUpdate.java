/*
 * Applies one JGit ref change (update, delete or symbolic link) to a RefStore without any lock
 * files. The base RefUpdate calls tryLock first, which records the ref being changed and its old
 * id in targetRef, and then one of the do* methods. Those methods compare-and-swap that ref
 * through tryReplace or tryRemove, and turn a lost race into LOCK_FAILURE. update(RevWalk) keeps
 * the walk in a field only while the call runs, so doUpdate can parse and peel the new object.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.SymbolicRef;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * A {@link RefUpdate} that writes through a {@link RefStore}.
 */
public final class RepoRefUpdate extends RefUpdate {
    private final RefStore refStore;

    /**
     * Set in tryLock and read by every do* method, so they rely on tryLock having run first; it is
     * also the expected old value for the compare-and-swap.
     */
    private Ref targetRef;

    /**
     * Non-null only while update(RevWalk) is running; doUpdate reads it.
     */
    private RevWalk revWalk;

    public RepoRefUpdate(RefStore refStore, Ref ref) {
        super(ref);
        this.refStore = refStore;
    }

    @Override
    public RefStore getRefDatabase() {
        return refStore;
    }

    @Override
    public GitRepo getRepository() {
        return refStore.getRepository();
    }

    @Override
    public Result doDelete(Result desiredResult) throws IOException {
        if (getRefDatabase().tryRemove(targetRef))
            getRefDatabase().onRemoved(targetRef.getName());
        else
            return Result.LOCK_FAILURE;
        return desiredResult;

    }

    @Override
    public Result doUpdate(Result desiredResult) throws IOException {
        // A new id that names an annotated tag is stored with its peeled target, so readers need
        // no walk later.
        RevObject obj = revWalk.parseAny(getNewObjectId());
        final ObjectIdRef ref;
        if (obj instanceof RevTag)
            ref = new ObjectIdRef.PeeledTag(Ref.Storage.PACKED, targetRef
                    .getName(), getNewObjectId(), revWalk.peel(obj).copy());
        else
            ref = new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, targetRef.getName(),
                    getNewObjectId());
        // tryReplace succeeds only if the stored ref still equals targetRef. A concurrent change
        // makes it fail, and that is reported as LOCK_FAILURE instead of being overwritten.
        if (getRefDatabase().tryReplace(targetRef, ref))
            getRefDatabase().onStored(ref);
        else
            return Result.LOCK_FAILURE;
        return desiredResult;
    }

    @Override
    public Result doLink(String target) throws IOException {
        Ref.Storage newStorage = Ref.Storage.NEW;
        final SymbolicRef ref = new SymbolicRef(targetRef.getName(),
                new ObjectIdRef.Unpeeled(newStorage, target, null));
        if (getRefDatabase().tryReplace(targetRef, ref))
            getRefDatabase().onStored(ref);
        else
            return Result.LOCK_FAILURE;
        // A ref that did not exist before (storage NEW) yields NEW. Replacing an existing ref
        // yields FORCED.
        return targetRef.getStorage() == newStorage ? Result.NEW : Result.FORCED;
    }

    @Override
    public boolean tryLock(boolean resolve) throws IOException {
        targetRef = getRef();
        if (resolve)
            targetRef = targetRef.getLeaf();
        // A symbolic ref has no object id of its own, so the old id is recorded as null.
        if (targetRef.isSymbolic())
            setOldObjectId(null);
        else
            setOldObjectId(targetRef.getObjectId());
        return true;
    }

    @Override
    public void unlock() {
        // No state to release.
    }

    @Override
    public Result update(RevWalk revWalk) throws IOException {
        try {
            this.revWalk = revWalk;
            return super.update(revWalk);
        } finally {
            // Cleared in finally so the caller's walk is not held after the call, even when the
            // update throws.
            this.revWalk = null;
        }
    }
}
