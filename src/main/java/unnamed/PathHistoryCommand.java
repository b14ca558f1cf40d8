/*
 * Runs a JGit BlameGenerator over one file path and returns a CommitCursor opened on it. The
 * setters configure the command fluently. call() copies any options that are set onto the
 * generator, picks where the walk starts, opens and drains the cursor, and closes the generator
 * whether or not that succeeds. IOException from the generator surfaces as JGitInternalException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.blame.BlameGenerator;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.RawTextComparator;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;

public class PathHistoryCommand extends GitCommand<CommitCursor> {
   private String filePath;
   private DiffAlgorithm diffAlgorithm;
   private RawTextComparator textComparator;
   /**
    * Used alone for a forward walk, or as the origin of a reverse walk when endCommits is set.
    */
   private ObjectId startCommit;
   /**
    * Non-null switches call() to a reverse walk; no setter clears it.
    */
   private Collection<ObjectId> endCommits;
   /**
    * Boxed so that null leaves the generator's own default in place.
    */
   private Boolean followFileRenames;

   public PathHistoryCommand(Repository repo) {
      super(repo);
   }

   /**
    * Sets only the start, so an earlier setStartCommits or setStartCommitRange still makes call()
    * walk in reverse. A null commit throws NullPointerException.
    */
   public PathHistoryCommand setStartCommit(AnyObjectId commit) {
      this.startCommit = commit.toObjectId();
      return this;
   }

   @Override
   public CommitCursor call() throws GitAPIException {
      // Throws IllegalStateException if this command has been marked not callable.
      checkCallable();

      try {
         BlameGenerator blamer = new BlameGenerator(this.repo, this.filePath);
         Throwable primaryError = null;

         CommitCursor result;
         try {
            // Options are applied before the walk start is chosen below.
            if (this.diffAlgorithm != null) {
               blamer.setDiffAlgorithm(this.diffAlgorithm);
            }

            if (this.textComparator != null) {
               blamer.setTextComparator(this.textComparator);
            }

            if (this.followFileRenames != null) {
               blamer.setFollowFileRenames(this.followFileRenames);
            }

            // The start is chosen in order: a reverse walk to the end commits, then a forward walk
            // from startCommit, then HEAD.
            if (this.endCommits != null) {
               blamer.reverse(this.startCommit, this.endCommits);
            } else if (this.startCommit != null) {
               blamer.push(null, this.startCommit);
            } else {
               blamer.prepareHead();
            }

            result = CommitCursor.open(blamer);
            if (result != null) {
               // Drained while the generator is still open, because the finally block closes it
               // before the result is returned.
               result.drain();
            }
         } catch (Throwable error) {
            primaryError = error;
            // With precise rethrow the compiler sees only unchecked throwables and IOException
            // here, so IOException reaches the outer catch.
            throw error;
         } finally {
            // a failure while closing must not hide the original error
            if (primaryError != null) {
               try {
                  blamer.close();
               } catch (Throwable closeError) {
                  primaryError.addSuppressed(closeError);
               }
            } else {
               blamer.close();
            }
         }

         // Null if CommitCursor.open returned null.
         return result;
      } catch (IOException e) {
         throw new JGitInternalException(e.getMessage(), e);
      }
   }

   public PathHistoryCommand setFilePath(String filePath) {
      this.filePath = filePath;
      return this;
   }

   /**
    * Wraps endCommit in a one-element set; it must be non-null.
    */
   public PathHistoryCommand setStartCommitRange(AnyObjectId startCommit, AnyObjectId endCommit) throws IOException {
      return this.setStartCommits(startCommit, Collections.singleton(endCommit.toObjectId()));
   }

   public PathHistoryCommand setStartCommits(AnyObjectId startCommit, Collection<ObjectId> endCommits) throws IOException {
      this.startCommit = startCommit.toObjectId();
      // Copied so that later changes to the caller's collection do not affect this command; a null
      // collection throws NullPointerException.
      this.endCommits = new ArrayList<>(endCommits);
      return this;
   }

   public PathHistoryCommand setTextComparator(RawTextComparator textComparator) {
      this.textComparator = textComparator;
      return this;
   }

   public PathHistoryCommand setDiffAlgorithm(DiffAlgorithm diffAlgorithm) {
      this.diffAlgorithm = diffAlgorithm;
      return this;
   }

   /**
    * Stored boxed, so after the first call the generator's setting is always overridden.
    */
   public PathHistoryCommand setFollowFileRenames(boolean followFileRenames) {
      this.followFileRenames = followFileRenames;
      return this;
   }
}
