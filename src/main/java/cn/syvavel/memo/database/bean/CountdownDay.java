/*
 * Holds one countdown-day record (an event text, creation and event times kept as strings, a pin
 * time, repeat, countdown and measure flags, and a background path) as a list adapter item and an
 * Android Parcelable. The uuid is final, while every other field except uuid has a setter. equals
 * compares every field except id, but contentEquals compares only uuid, so two items with the same
 * uuid and an edited event count as the same entry with changed fields. The second constructor
 * fills in defaults selected by a bit mask. writeToParcel and Creator must keep the same field
 * order, and id is never parcelled.
 */
package cn.syvavel.memo.database.bean;

import app.adapter.AdapterItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

@SuppressLint("ParcelCreator")
public final class CountdownDay implements AdapterItem {
    private static final long serialVersionUID = 2L;
    public static final String TABLE_NAME = "tbl_countdown_day";

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private int id;
    /**
     * There is no setter, so the uuid passed to the constructor is kept through copy and
     * parceling, and contentEquals matches on it alone.
     */
    private final String uuid;
    private String event;
    private String creatTime;
    private String eventTime;
    /**
     * When the defaults constructor fills this field, it uses -1.
     */
    private long pinTopTime;
    private int repeatType;
    private int isCountdownDate;
    private int calcMeasure;
    private String backgroundPath;
    /**
     * Android finds this static field by name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<CountdownDay> CREATOR = new Creator();
    
    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getEvent() {
        return this.event;
    }

    public final void setEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "<set-?>");
        this.event = event;
    }

    public final String getCreatTime() {
        return this.creatTime;
    }

    public final void setCreatTime(String creatTime) {
        Intrinsics.checkNotNullParameter(creatTime, "<set-?>");
        this.creatTime = creatTime;
    }

    public final String getEventTime() {
        return this.eventTime;
    }

    public final void setEventTime(String eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "<set-?>");
        this.eventTime = eventTime;
    }

    public final long getPinTopTime() {
        return this.pinTopTime;
    }

    public final void setPinTopTime(long pinTopTime) {
        this.pinTopTime = pinTopTime;
    }

    public final int getRepeatType() {
        return this.repeatType;
    }

    public final void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public final int isCountdownDate() {
        return this.isCountdownDate;
    }

    public final void setCountdownDate(int isCountdownDate) {
        this.isCountdownDate = isCountdownDate;
    }

    public final int getCalcMeasure() {
        return this.calcMeasure;
    }

    public final void setCalcMeasure(int calcMeasure) {
        this.calcMeasure = calcMeasure;
    }

    public final String getBackgroundPath() {
        return this.backgroundPath;
    }

    public final void setBackgroundPath(String backgroundPath) {
        Intrinsics.checkNotNullParameter(backgroundPath, "<set-?>");
        this.backgroundPath = backgroundPath;
    }

    public CountdownDay(String uuid, String event, String creatTime, String eventTime, long pinTopTime, int repeatType, int isCountdownDate, int calcMeasure, String backgroundPath) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(creatTime, "creatTime");
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(backgroundPath, "backgroundPath");
        this.uuid = uuid;
        this.event = event;
        this.creatTime = creatTime;
        this.eventTime = eventTime;
        this.pinTopTime = pinTopTime;
        this.repeatType = repeatType;
        this.isCountdownDate = isCountdownDate;
        this.calcMeasure = calcMeasure;
        this.backgroundPath = backgroundPath;
    }

    // Applies the default values for the parameters whose bits are set in defaultsMask.
    public CountdownDay(String uuid, String event, String creatTime, String eventTime, long pinTopTime, int repeatType, int isCountdownDate, int calcMeasure, String backgroundPath, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1 to 8, which would cover the first four parameters, are never tested, so uuid,
        // event, creatTime and eventTime always come from the arguments. For example, defaultsMask
        // 144 (16 + 128) gives pinTopTime -1 and calcMeasure 1, and keeps the passed repeatType,
        // isCountdownDate and backgroundPath.
        this(uuid, event, creatTime, eventTime,
                (defaultsMask & 16) != 0 ? -1L : pinTopTime,
                (defaultsMask & 32) != 0 ? 0 : repeatType,
                (defaultsMask & 64) != 0 ? 0 : isCountdownDate,
                (defaultsMask & 128) != 0 ? 1 : calcMeasure,
                (defaultsMask & 256) != 0 ? "" : backgroundPath);
    }

    @Override
    public String type() {
        return CountdownDay.class.getName();
    }

    @Override
    public <T extends AdapterItem> boolean equals(T countdownDay) {
        // A null argument throws here rather than returning false.
        Intrinsics.checkNotNullParameter(countdownDay, "countdownDay");
        CountdownDay day;
        // Returns false for any item that is not a CountdownDay; otherwise it needs all nine
        // non-id fields to match, and compares the strings with null-safe equality.
        return (day = countdownDay instanceof CountdownDay ? (CountdownDay)countdownDay : null) != null ? Intrinsics.areEqual(this.uuid, day.uuid) && Intrinsics.areEqual(this.event, day.event) && Intrinsics.areEqual(this.eventTime, day.eventTime) && Intrinsics.areEqual(this.creatTime, day.creatTime) && this.pinTopTime == day.pinTopTime && this.repeatType == day.repeatType && this.isCountdownDate == day.isCountdownDate && this.calcMeasure == day.calcMeasure && Intrinsics.areEqual(this.backgroundPath, day.backgroundPath) : false;
    }

    @Override
    public <T extends AdapterItem> boolean contentEquals(T other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof CountdownDay) {
            CountdownDay otherDay = (CountdownDay) other;
            // Each call logs, under the tag "test", whether the uuids match.
            Log.i("test", "this == other : " + Intrinsics.areEqual(this.uuid, otherDay.uuid));
            return Intrinsics.areEqual(this.uuid, otherDay.uuid);
        } else {
            return false;
        }
    }

    /**
     * Copies every field but id, which stays 0.
     */
    public final CountdownDay copy() {
        // Because equals ignores id, the copy is equal to the original under equals and
        // contentEquals even when the original has a non-zero id.
        return new CountdownDay(this.uuid, this.event, this.creatTime, this.eventTime, this.pinTopTime, this.repeatType, this.isCountdownDate, this.calcMeasure, this.backgroundPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is four strings, one long, three ints and then backgroundPath;
        // createFromParcel reads them back in exactly this sequence.
        out.writeString(this.uuid);
        out.writeString(this.event);
        out.writeString(this.creatTime);
        out.writeString(this.eventTime);
        out.writeLong(this.pinTopTime);
        out.writeInt(this.repeatType);
        out.writeInt(this.isCountdownDate);
        out.writeInt(this.calcMeasure);
        out.writeString(this.backgroundPath);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
	}

    public static final class Creator implements android.os.Parcelable.Creator<CountdownDay> {
        @Override
        public final CountdownDay createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The constructor call puts the values read from the Parcel back in place in the same
            // order, and the new object has id 0.
            return new CountdownDay(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final CountdownDay[] newArray(int size) {
            return new CountdownDay[size];
        }
	}
}
