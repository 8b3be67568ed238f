/*
 * Three states a load can report: refreshing, success or failure.
 */
package app.launch;

public enum LoadResult {
    Refreshing,
    Success,
    Failure;

    LoadResult() {
    }
}
