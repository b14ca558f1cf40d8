/*
 * An in-memory RefDatabase for GitRepo. Refs sit in one map under their full names; symbolic ones
 * are stored unresolved and resolved on each read. Writes go through tryReplace and tryRemove,
 * which apply only if the stored entry still matches the caller's expected ref. The synchronized
 * methods share one lock, so a check and its write can't interleave with another writer's.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jgit.events.RefsChangedEvent;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.RefRename;
import org.eclipse.jgit.lib.ReflogReader;
import org.eclipse.jgit.lib.SymbolicRef;

/**
 * A {@link RefDatabase} held in memory. Changes are compare-and-set against what is stored.
 */
public class RefStore extends RefDatabase {
    private final GitRepo repository;

    private final Map<String, Ref> refs = new HashMap<>();

    public RefStore(GitRepo repository) {
        this.repository = repository;
    }

    public GitRepo getRepository() {
        return repository;
    }

    /**
     * Stores {@code ref} under its name if what is stored there is still {@code expected}.
     */
    public synchronized boolean tryReplace(Ref expected, Ref ref) {
        // Example: expected holds id A, another writer stored B, so this returns false and B
        // stays.
        if (!isCurrent(expected)) {
            return false;
        }
        refs.put(ref.getName(), ref);
        return true;
    }

    /**
     * Removes the ref named by {@code expected} if what is stored there is still {@code expected}.
     */
    public synchronized boolean tryRemove(Ref expected) {
        // A NEW expected passes the check while the name is absent, so the second test keeps that
        // case from counting as a removal.
        if (!isCurrent(expected) || !refs.containsKey(expected.getName())) {
            return false;
        }
        refs.remove(expected.getName());
        return true;
    }

    /**
     * Absent name: only a NEW ref matches. Symbolic on either side: both must be symbolic and
     * point at the same target name. Otherwise the object ids must be equal, nulls included.
     */
    private boolean isCurrent(Ref expected) {
        Ref stored = refs.get(expected.getName());
        if (stored == null) {
            return expected.getStorage() == Ref.Storage.NEW;
        }
        if (stored.isSymbolic() || expected.isSymbolic()) {
            return stored.isSymbolic() && expected.isSymbolic()
                    && stored.getTarget().getName().equals(expected.getTarget().getName());
        }
        return Objects.equals(stored.getObjectId(), expected.getObjectId());
    }

    /**
     * Both hooks fire the same event without the name or ref, so listeners learn only that
     * something changed.
     */
    public void onStored(Ref ref) {
        repository.fireEvent(new RefsChangedEvent());
    }

    public void onRemoved(String name) {
        repository.fireEvent(new RefsChangedEvent());
    }

    @Override
    public void create() {
        // Nothing to create: the refs live in memory.
    }

    @Override
    public synchronized void close() {
        refs.clear();
    }

    @Override
    public synchronized boolean isNameConflicting(String name) {
        for (String existing : refs.keySet()) {
            // Example: with refs/heads/a stored, refs/heads/a/b and refs/heads both conflict,
            // while refs/heads/a itself does not.
            if (existing.startsWith(name + "/") || name.startsWith(existing + "/")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized RepoRefUpdate newUpdate(String name, boolean detach) {
        Ref ref = exactRef(name);
        if (ref == null) {
            // An unknown name gets a NEW ref with no id, which the compare-and-set accepts only
            // while the name stays absent.
            ref = new ObjectIdRef.Unpeeled(Ref.Storage.NEW, name, null);
        } else if (detach && ref.isSymbolic()) {
            // Detaching gives a loose ref carrying the object id the symbolic ref resolved to.
            ref = new ObjectIdRef.Unpeeled(Ref.Storage.LOOSE, name, ref.getObjectId());
        }
        return new RepoRefUpdate(this, ref);
    }

    @Override
    public RefRename newRename(String fromName, String toName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public synchronized Ref exactRef(String name) {
        Ref ref = refs.get(name);
        return ref == null ? null : resolve(ref);
    }

    /** Gives a symbolic ref whose target is what is stored under the target's name now. */
    private Ref resolve(Ref ref) {
        if (!ref.isSymbolic()) {
            return ref;
        }
        String targetName = ref.getTarget().getName();
        Ref target = refs.get(targetName);
        // A missing target becomes a NEW ref with no id, so a symbolic ref whose target is not yet
        // stored still resolves.
        target = target == null ? new ObjectIdRef.Unpeeled(Ref.Storage.NEW, targetName, null) : resolve(target);
        return new SymbolicRef(ref.getName(), target);
    }

    @Override
    public ReflogReader getReflogReader(Ref ref) {
        // No reflog is kept.
        return null;
    }

    @Override
    public synchronized Map<String, Ref> getRefs(String prefix) {
        Map<String, Ref> found = new HashMap<>();
        for (Ref ref : refs.values()) {
            if (ref.getName().startsWith(prefix)) {
                // Example: prefix refs/heads/ turns refs/heads/main into key main.
                found.put(ref.getName().substring(prefix.length()), resolve(ref));
            }
        }
        return found;
    }

    @Override
    public List<Ref> getAdditionalRefs() {
        return Collections.emptyList();
    }

    @Override
    public Ref peel(Ref ref) {
        // RepoRefUpdate stores refs peeled already.
        return ref;
    }
}
