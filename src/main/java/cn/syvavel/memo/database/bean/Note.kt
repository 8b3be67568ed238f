/*
 * A note record that writes and reads its constructor fields to a parcel in one fixed order.
 * getInital builds a blank note with a random UUID and the current time as creation and update
 * time. The id field is kept outside the constructor, so it is not parceled and does not take part
 * in data class equality.
 */
package cn.syvavel.memo.database.bean

import app.adapter.AdapterItem

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

@SuppressLint("ParcelCreator")
data class Note (var  uuid:String,var isPreset:Int,var content:String,var character:String,var imageCount:Int,var videoCount:Int,var soundCount:Int,var isWarn:Int,
                    var warnTime:Long,var createTime:Long,
                    var updateTime:Long,var pinTopTime:Long = -1,var backgroundPath:String,var isRubish: Long = -1):AdapterItem{

    companion object{
        const val TABLE_NAME = "tbl_note"
        private const val serialVersionUID  :Long = 2L
        @JvmField val CREATOR: Parcelable.Creator<Note> = object :Parcelable.Creator<Note>{
            override fun createFromParcel(parcel: Parcel): Note {
                // Reads must follow writeToParcel exactly: string, int, two strings, four ints,
                // four longs, string, long. A null string in the parcel throws here because of the
                // non-null assertions.
                return Note(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt()
                    , parcel.readInt(), parcel.readInt()
                    , parcel.readInt()
                    , parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<Note?> {
                return arrayOfNulls(size)
            }
        }

        fun getInital(): Note {
            val currentTimeMillis = System.currentTimeMillis()
            // warnTime starts at 0 while pinTopTime and isRubish start at -1, matching their
            // constructor defaults.
            return Note(UUID.randomUUID().toString(), 0, "", "", 0, 0, 0, 0, 0, currentTimeMillis, currentTimeMillis, -1, "", -1)
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. A note rebuilt from a
     * parcel has id 0.
     */
    var id:Int = 0

    override fun type(): String {
        return Note::class.java.name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(isPreset)
        parcel.writeString(content)
        parcel.writeString(character)
        parcel.writeInt(imageCount)
        parcel.writeInt(videoCount)
        parcel.writeInt(soundCount)
        parcel.writeInt(isWarn)
        parcel.writeLong(warnTime)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeLong(pinTopTime)
        parcel.writeString(backgroundPath)
        parcel.writeLong(isRubish)
    }

    override fun toString(): String {
        // Only uuid, character and warnTime are shown, and the text ends with a newline.
        return "Note(uuid='$uuid'，character='$character' , warmtime='$warnTime')\n"
    }


}
