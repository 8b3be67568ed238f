/*
 * States that RecordPopupWindow reads and sets on its shared recording session.
 */
package app.tasks2;

public enum RecordStatus {
    STATUS_NO_READY,
    STATUS_READY,
    STATUS_START,
    STATUS_PAUSE,
    STATUS_STOP;

    RecordStatus(){}
}
