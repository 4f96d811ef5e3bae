/*
 * Builds binary request data. encodeRequest puts the caller's values plus info's key and value
 * into a JSON object and returns it encoded as bytes. buildPacket frames byte sections behind a
 * fixed header with DataOutputStream, which writes multi-byte values big-endian. Both charsets are
 * resolved once in the static initializer. Both methods wrap failures in RuntimeException. Of the
 * constructor's fields, only info is read here.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

import app.support.ObjectHolder;

public final class PacketEncoder {

   public static final Charset jsonCharset;
   public static final Charset headerCharset;
   public final EcCrypto transport;
   public final CallContext callback;
   public final TextPair info;

   public PacketEncoder(EcCrypto transport, CallContext callback, TextPair info) {
      this.transport = transport;
      this.callback = callback;
      this.info = info;
   }

   public static byte[] buildPacket(long id, byte[] first, byte[] second, byte[] third, byte[] payload) {
      try {
         // This size is only the buffer's starting capacity; ByteArrayOutputStream grows past it,
         // so it does not limit the output.
         int size = first.length + 20 + second.length + 2 + third.length + 4 + payload.length;
         ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
         DataOutputStream out = new DataOutputStream(buffer);
         // fixed header, then the length-prefixed sections
         out.write(StringFog.decrypt("", "").getBytes(headerCharset));
         out.writeByte(1);
         out.writeShort(1);
         out.writeLong(id);
         out.writeByte(2);
         out.writeByte(2);
         out.writeByte(1);
         // writeByte keeps only the low eight bits, so first and second must be at most 255 bytes;
         // a 300-byte section would get the prefix 44.
         out.writeByte(first.length);
         out.write(first);
         out.writeByte(second.length);
         out.write(second);
         // The third section's length is a 16-bit short, limiting it to 65535 bytes, while the
         // payload gets a full 4-byte int length.
         out.writeShort(third.length);
         out.write(third);
         out.writeInt(payload.length);
         out.write(payload);
         out.flush();
         return buffer.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }

   public final byte[] encodeRequest(String first, String second, long value, ObjectHolder holder) {
      TextPair info = this.info;

      try {
         JSONObject json = new JSONObject();
         json.put(StringFog.decrypt("", ""), first);
         json.put(StringFog.decrypt("", ""), info.key);
         json.put(StringFog.decrypt("", ""), info.value);
         json.put(StringFog.decrypt("", ""), second);
         // value is stored as a JSON number.
         json.put(StringFog.decrypt("", ""), value);
         json.put(StringFog.decrypt("", ""), holder.joinSortedIds());
         return json.toString().getBytes(jsonCharset);
      } catch (Exception e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }

   static {
      jsonCharset = Charset.forName(StringFog.decrypt("", ""));
      headerCharset = Charset.forName(StringFog.decrypt("", ""));
   }

}
