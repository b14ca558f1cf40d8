/*
 * Builds a temporary git repository in which three authors in turn commit a.txt. It then checks
 * the CommitCursor that PathHistoryCommand returns: which commit last changed each line, its
 * author, committer, source path and source line. Further tests cover a chosen start commit and a
 * forward range. One test fills the cursor piece by piece from a BlameGenerator and compares it
 * with a cursor loaded whole. A path absent from the commit gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.blame.BlameGenerator;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathHistoryCommandTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private Git git;
    private RevCommit first;
    private RevCommit second;
    private RevCommit third;

    @Before
    public void threeCommitsByThreeAuthors() throws Exception {
        git = Git.init().setDirectory(folder.getRoot()).call();
        first = commit("one\ntwo\nthree\n", "Alice");
        second = commit("one\nTWO\nthree\n", "Bob");
        third = commit("one\nTWO\nthree\nfour\n", "Carol");
    }

    private RevCommit commit(String content, String name) throws Exception {
        Files.write(new File(folder.getRoot(), "a.txt").toPath(), content.getBytes(StandardCharsets.UTF_8));
        git.add().addFilepattern("a.txt").call();
        PersonIdent author = new PersonIdent(name, name + "@example.org");
        // The committer name differs from the author's, so swapping getAuthor and getCommitter in
        // the cursor would fail the assertions.
        PersonIdent committer = new PersonIdent(name + " committer", name + "@example.org");
        return git.commit().setMessage(name).setAuthor(author).setCommitter(committer).call();
    }

    private PathHistoryCommand command() {
        return new PathHistoryCommand(git.getRepository()).setFilePath("a.txt");
    }

    @Test
    public void callAttributesEachLineToTheCommitThatLastChangedIt() throws Exception {
        CommitCursor cursor = command().call();
        assertEquals(4, cursor.getResultContents().size());
        RevCommit[] expected = {first, second, first, third};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], cursor.getCommit(i));
            assertEquals(expected[i].getAuthorIdent().getName(), cursor.getAuthor(i).getName());
            assertEquals(expected[i].getCommitterIdent().getName(), cursor.getCommitter(i).getName());
            assertEquals("a.txt", cursor.getSourcePath(i));
        }
        // Line indexes are zero-based. The "three" line sits at index 2 in HEAD and at index 2 in
        // first, where it came from.
        assertEquals(2, cursor.getSourceLine(2));
        assertEquals("a.txt", cursor.getResultPath());
    }

    @Test
    public void startCommitGivesTheOlderStateAndARangeFollowsLinesForward() throws Exception {
        // Starting at second, the file has its three older lines, and "one" still traces back to
        // first.
        CommitCursor older = command().setStartCommit(second).call();
        assertEquals(3, older.getResultContents().size());
        assertEquals(first, older.getCommit(0));
        assertEquals(second, older.getCommit(1));

        // Over first..third the cursor holds first's three lines. "two" at index 1 was replaced in
        // second. "one" and "three" at indexes 0 and 2 survive to third.
        CommitCursor forward = command().setStartCommitRange(first, third).call();
        assertEquals(3, forward.getResultContents().size());
        // the line that a later commit replaced goes to that commit; lines kept to the end stay open
        assertNull(forward.getCommit(0));
        assertEquals(second, forward.getCommit(1));
        assertFalse(forward.isLoaded(2));
    }

    @Test
    public void cursorLoadedStepByStepAgreesWithOneLoadedWhole() throws Exception {
        CommitCursor whole = command().call();
        // prepareHead starts the blame from HEAD. CommitCursor.open wraps the generator without
        // loading anything yet, as the following assertion checks.
        BlameGenerator generator = new BlameGenerator(git.getRepository(), "a.txt");
        generator.prepareHead();
        CommitCursor stepwise = CommitCursor.open(generator);
        assertFalse(stepwise.isRangeLoaded(0, 4));

        stepwise.loadRange(1, 2);
        assertTrue(stepwise.isLoaded(1));
        while (stepwise.advance() >= 0) {
            assertTrue(stepwise.getLastCount() > 0);
        }
        assertTrue(stepwise.isRangeLoaded(0, 4));
        for (int i = 0; i < 4; i++) {
            assertEquals(whole.getCommit(i), stepwise.getCommit(i));
            assertEquals(whole.getSourceLine(i), stepwise.getSourceLine(i));
        }
        // Once the generator is exhausted, a further advance keeps returning -1 rather than
        // failing.
        assertEquals(-1, stepwise.advance());
    }

    @Test
    public void aPathThatTheCommitLacksGivesNoCursor() throws Exception {
        // A path missing from HEAD yields a null cursor, not an empty one.
        assertNull(new PathHistoryCommand(git.getRepository()).setFilePath("missing.txt").call());
    }
}
