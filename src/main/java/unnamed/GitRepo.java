package unnamed;

import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;

/**
 * A repository held in memory whose refs live in a {@link RefStore}.
 */
public class GitRepo extends InMemoryRepository {
    private final RefStore refStore = new RefStore(this);

    public GitRepo(DfsRepositoryDescription description) {
        super(description);
    }

    @Override
    public RefStore getRefDatabase() {
        return refStore;
    }
}
