package unnamed;

/**
 * Registry of callbacks and keyed entries.
 */
public interface CallbackRegistry {

    /**
     * Unregisters a callback.
     *
     * @param callback The callback to unregister.
     */
    void unregister(Callback callback);

    /**
     * Checks if callback has been registered before.
     *
     * @param callback Query callback
     * @return true if callback has been registered, otherwise false
     */
    boolean hasCallback(Callback callback);

    /**
     * Adds an entry to this registry.
     *
     * @param key   Key of this entry.
     * @param value Value to add
     * @return true if the entry was added.
     */
    boolean addEntry(String key, Entry value);

    /**
     * Adds or replaces an entry of this registry.
     *
     * @param key   Key of this entry.
     * @param value Value to add
     * @return true if the entry was added.
     */
    boolean addOrReplace(String key, Entry value);

}
