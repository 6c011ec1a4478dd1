package app.loading

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null. The view models map a missing status stream to one of these, so
 * their observers get a value (null) instead of a missing stream.
 */
class NullableLiveData<T> : LiveData<T>(null)
