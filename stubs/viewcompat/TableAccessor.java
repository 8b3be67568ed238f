// Stand-in for emoji2's flatbuffer androidx.emoji2.text.flatbuffer.Table (MetadataItem) under its renamed name:
// buffer and position of the table, offset(vtableOffset) the field offset (0 when absent).
package viewcompat;

import java.nio.ByteBuffer;

public class TableAccessor {
    public Object buffer;
    public int position;

    public TableAccessor(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
