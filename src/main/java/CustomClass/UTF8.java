package CustomClass;

import java.io.ByteArrayOutputStream;

public class  UTF8 {
    
    /* UTF8 decoding:
     * in[]:  UTF8 format byte array
     * offset: Startindex
     * len:    Lenght of [in] sequence
     */
    public static String UTF8Decode(byte in[], int offset, int len)
    {
        // Multi-byte sequences advance i inside the loop; a sequence cut off at offset+len, like a
        // stray continuation byte, becomes '?'. A 4-byte sequence gives a surrogate pair.
        StringBuffer buff = new StringBuffer();
        int c = 0;

        for(int i=offset ; i < offset+len ; i++) {
            c = 0;

            if ((in[i] & 0x80) == 0) /* 0xxxxxxx (1 byte) */
                c = in[i];
            else if ((in[i] & 0xE0) == 0xC0 && i+1 < offset+len) { /* 110xxxxx (2 bytes) */
                // Example: bytes C3 A9 give (0x03<<6)|0x29 = 0xE9, which is 'é'.
                c |= ((in[i]& 0x1F) << 6) & 0xFFFFFFC0;
                c |= ((in[++i]& 0x3F) << 0) & 0x0000003F;
            } else if ((in[i] & 0xF0) == 0xE0 && i+2 < offset+len) { /* 1110xxxx (3 bytes) */
                c |= ((in[i]& 0x0F) << 12) & 0xFFFFF000;
                c |= ((in[++i]& 0x3F) << 6) & 0x00000FC0;
                c |= ((in[++i]& 0x3F) << 0) & 0x0000003F;
            } else if ((in[i] & 0xF8) == 0xF0 && i+3 < offset+len) { /* 11110xxx (4 bytes) */
                c |= ((in[i]& 0x07) << 18) & 0x001C0000;
                c |= ((in[++i]& 0x3F) << 12) & 0x0003F000;
                c |= ((in[++i]& 0x3F) << 6) & 0x0000FC0;
                c |= ((in[++i]& 0x3F) << 0) & 0x0000003F;
            } else
                c = '?'; //UTF8 handling error, can be changed

            buff.appendCodePoint(Character.isValidCodePoint(c) ? c : '?');
        }

        return buff.toString();
    }
        

    
    /* UTF8 encoding:
     * 
     * str:                   Input string
     * Return VALUE:          UTF8 encoded bytes
     */
    public static byte[] UTF8Encode(String str) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream(  );
        // A null str throws inside the try, and the method then returns an empty array instead of
        // an exception.
        try {
            int strlen = str.length();

            for(int i=0; i<strlen; i++) {
                int c = str.codePointAt(i);

                if (c >= 0 && c < 128) 
                    bos.write( (byte) (c & 0xFF) );    // 0 - 127: 7 bits, 1 byte
                else if (c > 127 && c < 2048) {         // 128 - 2047: 11 bits, 2 bytes
                    // Example: 'é' (0xE9) is written as C3 A9.
                    bos.write( (byte)((c >>> 6&0x1F) | 0xC0) );     // leading byte
                    bos.write( (byte)((c >>> 0&0x3F) | 0x80) );    // continuation byte
                } else if (c > 2047 && c < 65536) {    // 2048 - 65535: 16 bits, 3 bytes
                    // Example: '€' (0x20AC) is written as E2 82 AC.
                    bos.write( (byte) ((c >>> 12&0x0F) | 0xE0) ); // 3rd byte
                    bos.write( (byte) ((c >>> 6&0x3F) | 0x80) );  // 2nd bytes
                    bos.write( (byte) ((c >>> 0&0x3F) | 0x80) );  // 1st byte
                } else if (c > 65535 && c < 1114112) // 4 bytes, from a surrogate pair
                {
                    i++;
                    bos.write( (byte) ((c >>> 18&0x7) | 0xF0) );
                    bos.write( (byte) ((c >>> 12&0x3F) | 0x80) );
                    bos.write( (byte) ((c >>> 6&0x3F) | 0x80) );
                    bos.write( (byte) ((c >>> 0&0x3F) | 0x80) );
                }
            }
            
            bos.flush();
        } catch (Exception e) { }
        
        return bos.toByteArray();
    }
}
