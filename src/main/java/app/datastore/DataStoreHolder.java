package app.datastore;

import c.u.f_2;

/**
 * Holds one data store reference as given, with no checks.
 */
public final class DataStoreHolder {
    public final f_2 dataStore;

    public DataStoreHolder(f_2 dataStore) {
        this.dataStore = dataStore;
    }
}
