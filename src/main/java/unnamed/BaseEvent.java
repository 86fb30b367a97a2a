package unnamed;

/**
 * An event known by its name.
 */
public abstract class BaseEvent {
    public final String name;

    protected BaseEvent(String name) {
        this.name = name;
    }
}
