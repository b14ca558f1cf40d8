/*
 * Holds per-line blame results for one file, filled lazily from a JGit BlameGenerator. advance,
 * loadRange and drain pull regions from the generator and pass each one to loadBatch, which fills
 * parallel arrays indexed by 0-based result line; sourceLines doubles as the loaded flag. Once the
 * generator has no more regions it is closed and source becomes null, after which every loading
 * call returns at once.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.blame.BlameGenerator;
import org.eclipse.jgit.diff.RawText;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitCursor {

    private BlameGenerator source;

    private final String resultPath;

    private RawText resultContents;

    /**
     * Set only by advance; drain and loadRange leave it unchanged.
     */
    private int lastCount;

    private final RevCommit[] commits;

    private final PersonIdent[] authors;

    private final PersonIdent[] committers;

    // 1-based source line per index; 0 means the index is not loaded yet.
    private final int[] sourceLines;

    private final String[] sourcePaths;

    public CommitCursor(BlameGenerator source, String resultPath, RawText resultContents) {
        this.source = source;
        this.resultPath = resultPath;
        this.resultContents = resultContents;

        int num = resultContents.size();
        commits = new RevCommit[num];
        authors = new PersonIdent[num];
        committers = new PersonIdent[num];
        sourceLines = new int[num];
        sourcePaths = new String[num];
    }


    public static CommitCursor open(BlameGenerator source) throws IOException {
        String resultPath = source.getResultPath();
        RawText resultContents = source.getResultContents();
        // With no result contents the generator is closed here and the caller gets null instead of
        // a cursor.
        if (resultContents == null) {
            source.close();
            return null;
        }
        return new CommitCursor(source, resultPath, resultContents);
    }


    private void loadBatch(BlameGenerator source) {
        RevCommit node = source.getSourceCommit();
        PersonIdent author = source.getSourceAuthor();
        PersonIdent committer = source.getSourceCommitter();
        String sourcePath = source.getSourcePath();

        int idx = source.getSourceStart();
        int i = source.getResultStart();
        int max = source.getResultEnd();
        for (; i < max; i++) {
            // The first region to reach a line wins; a later region neither overwrites it nor
            // advances idx.
            if (sourceLines[i] == 0) {
                commits[i] = node;
                authors[i] = author;
                committers[i] = committer;
                sourcePaths[i] = sourcePath;
                sourceLines[i] = ++idx;
            }
        }
    }


    public int getSourceLine(int index) {
        return sourceLines[index] - 1;
    }


    public int advance() throws IOException {
        BlameGenerator s = source;
        if (s == null) {
            return -1;
        }

        // Returns the region's first result line, or -1 once exhausted, and -1 on every later
        // call.
        if (s.next()) {
            loadBatch(s);
            lastCount = s.getRegionLength();
            return s.getResultStart();
        } else {
            s.close();
            source = null;
            return -1;
        }
    }


    public void drain() throws IOException {
        BlameGenerator s = source;
        if (s == null) {
            return;
        }

        // The finally block closes the generator and clears source even if next throws.
        try {
            for (; ; ) {
                if (!s.next()) {
                    return;
                }

                loadBatch(s);
            }
        } finally {
            s.close();
            source = null;
        }
    }


    public RevCommit getCommit(int index) {
        return commits[index];
    }


    public String getResultPath() {
        return resultPath;
    }


    public int getLastCount() {
        return lastCount;
    }


    public void discardResultContents() {
        resultContents = null;
    }


    public void loadRange(int start, int end) throws IOException {
        BlameGenerator s = source;
        if (s == null) {
            return;
        }

        if (start == 0 && end == resultContents.size()) {
            drain();
            return;
        }

        for (; ; ) {
            if (start >= end || isRangeLoaded(start, end)) {
                return;
            }

            if (!s.next()) {
                s.close();
                source = null;
                return;
            }

            loadBatch(s);
            int batchStart = s.getResultStart();
            int batchEnd = s.getResultEnd();

            // Shrinks the pending range past the batch: range 5 to 20 with batch 3 to 8 sets start
            // to 8, and a later batch 15 to 25 then sets end to 15.
            if (batchStart <= start && start < batchEnd) {
                start = batchEnd;
            }

            if (batchStart <= end && end < batchEnd) {
                end = batchStart;
            }
        }
    }


    public String getSourcePath(int index) {
        return sourcePaths[index];
    }


    public boolean isRangeLoaded(int index, int end) {
        // An empty range counts as loaded.
        for (; index < end; index++) {
            if (sourceLines[index] == 0) {
                return false;
            }
        }
        return true;
    }


    public PersonIdent getAuthor(int index) {
        return authors[index];
    }


    public PersonIdent getCommitter(int index) {
        return committers[index];
    }


    public boolean isLoaded(int index) {
        return sourceLines[index] != 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + getResultPath();
    }

    public RawText getResultContents() {
        return resultContents;
    }
}
