/*
 * Holds the details of one recording: its file path, a formatted time text and a duration text.
 * Equality, hashing and the printed form are all built from these three fields.
 */
package app.tasks2;

import R3.h_2;

public final class RecordBean {

    public String fileName;
    public String recordTime;
    public String recordDuration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordBean)) {
            return false;
        }
        RecordBean recordBean2 = (RecordBean) obj;
        // Equality compares all three fields pairwise through h_2.a. hashCode combines the same
        // three fields.
        if (h_2.a(this.fileName, recordBean2.fileName) && h_2.a(this.recordTime, recordBean2.recordTime) && h_2.a(this.recordDuration, recordBean2.recordDuration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced here, so all three must be set before the bean is hashed or
        // put in a hash collection. The result works out to 961·fileName + 31·recordTime +
        // recordDuration, using each field's hash.
        int hashCode = (this.fileName.hashCode() + 0) * 31;
        int hashCode2 = (this.recordTime.hashCode() + hashCode) * 31;
        return hashCode2 + this.recordDuration.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecordBean(fileName=");
        sb.append(this.fileName);
        sb.append(", recordTime=");
        sb.append(this.recordTime);
        sb.append(", recordDurration=");
        sb.append(this.recordDuration);
        sb.append(")");
        return sb.toString();
    }
}
