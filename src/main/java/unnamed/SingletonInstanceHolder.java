/*
 * A stateless TreeElement whose copy() hands back the shared INSTANCE, with equality and hashing
 * based only on the class.
 */
package unnamed;

public final class SingletonInstanceHolder extends TreeElement {

    public static final SingletonInstanceHolder INSTANCE = new SingletonInstanceHolder();

    @Deprecated
    public SingletonInstanceHolder() {}

    @Override
    public TreeElement copy() {
        return getInstance();
    }

    public SingletonInstanceHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public int hashCode() {
        return SingletonInstanceHolder.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Separately constructed instances still compare equal, matching the class-based hashCode.
        return this == obj || obj instanceof SingletonInstanceHolder;
    }
}
