package unnamed;

/** A keyed entry of a {@link CallbackRegistry}. */
public interface Entry {
}
