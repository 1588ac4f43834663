// Stand-in for the BASE64Encoder of the same jar: Base64 text in lines of 76 characters, as that encoder writes.
package Decoder;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(bytes);
    }
}
