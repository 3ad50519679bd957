// Stand-in for Minecraft's network buffer.
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;

public class RegistryFriendlyByteBuf {
    /**
     * Fixed at 65536 bytes, unlike Minecraft's growing buffer.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public void writeInt(int value) { buffer.putInt(value); }

    public int readInt() {
        readerIndex += 4;
        return buffer.getInt(readerIndex - 4);
    }

    public void writeBoolean(boolean value) { buffer.put((byte) (value ? 1 : 0)); }

    public boolean readBoolean() { return buffer.get(readerIndex++) != 0; }

    public void writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Four-byte length, not Minecraft's VarInt.
        writeInt(bytes.length);
        buffer.put(bytes);
    }

    public String readUtf() {
        int length = readInt();
        readerIndex += length;
        return new String(buffer.array(), readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
