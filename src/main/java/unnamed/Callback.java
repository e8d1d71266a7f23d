package unnamed;

/** A callback that a {@link CallbackRegistry} holds. */
public interface Callback {
}
