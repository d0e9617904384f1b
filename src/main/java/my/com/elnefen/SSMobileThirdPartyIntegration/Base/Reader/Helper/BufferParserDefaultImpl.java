/*
 * Reassembles length-prefixed frames from a byte stream that arrives in arbitrary chunks.
 * appendData copies each chunk into a fixed 100000-byte buffer, then process scans the buffered
 * bytes in a loop: it finds the prefix, reads the length field from the header, waits until
 * header, data and trailer are all buffered, checks the suffix and asks the listener to validate
 * the frame. Accepted frames are cut out by dequeue and passed to listener.received, and rejected
 * bytes are cut out and dropped. queue and dequeue hold the object lock and keep unconsumed data
 * starting at index 0, with pos counting the valid bytes.
 */
package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper;

import java.nio.ByteOrder;
import java.util.Arrays;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;

class BufferParserDefaultImpl implements BufferParser {


    private static final String TAG = "bfr_parser";
    private static final boolean DEBUG_LOG = true;
    private static final int MAX_BUFFER = 100000;
    /**
     * Either marker may be null, which skips that check in process.
     */
    private final byte[] prefix, suffix;
    private final int headerLength; // header length
    private final int trailerLength; // trailer length
    private final int dataLengthOffset; // offset of the length field within the header
    private final int dataLengthNumberOfBytes; // number of bytes, 1, 2 or 4 etc
    /**
     * When this is zero or less, process hands everything buffered to the listener as a single
     * message.
     */
    private final int minimumLength;
    private final int maxDataLength; // Max data length
    private final ByteOrder byteOrder; // byte order
    /**
     * Number of valid bytes from index 0; written only inside the synchronized queue and dequeue.
     */
    private int pos;
    private BufferParserListener listener;
    // Data
    private byte[] buffer;

    BufferParserDefaultImpl(int headerLength,
                            byte[] prefix,
                            int trailerLength,
                            byte[] suffix,
                            int dataLengthOffset,
                            int dataLengthNumberOfBytes,
                            ByteOrder byteOrder,
                            int maxDataLength) {

        minimumLength = headerLength + trailerLength;
        this.prefix = prefix;
        this.suffix = suffix;

        this.headerLength = headerLength;
        this.trailerLength = trailerLength;
        this.dataLengthNumberOfBytes = dataLengthNumberOfBytes;
        this.dataLengthOffset = dataLengthOffset;

        this.byteOrder = byteOrder;
        this.maxDataLength = maxDataLength;

        pos = 0;

        buffer = new byte[MAX_BUFFER];
    }

    /**
     * Must be set before a complete frame is buffered, because process calls validate and received
     * on it directly.
     */
    void setListener(BufferParserListener listener) {
        this.listener = listener;
    }

    BufferParserListener getListener() {
        return listener;
    }

    @Override
    public void appendData(byte[] data) {
        // Null or empty chunks are ignored, so process runs only after new bytes arrive.
        if (data != null && data.length > 0) {
            queue(data);
            process();
        }
    }

    private void process() {
        // Get how much is left in buffer
        while (true) {
            // Snapshot of pos taken under the lock; the rest of the pass works from this count.
            int q = 0;
            synchronized (this) {
                q = pos;
            }
            if (q == 0) return;

            // At least there must be enough data for minimum length
            if (minimumLength <= 0) {
                pushToListener(0, q);
                return;
            } else if ((q + 0) < minimumLength) {
                if (BaseLogger.checkLogEnabled()) {
                    BaseLogger.v(TAG, "Not enough data [Basic Header + Tailer]");
                }

                return;
            }

            // Minium length is achieved
            // Try to find prefix if it is not nil
            int offset = 0;
            // Last start index at which a whole header and trailer still fit, e.g. q=10 and
            // minimumLength=6 scan offsets 0 to 4.
            int findPrefixUpperLimit = q - minimumLength + 0;
            boolean found = true;

            if (prefix != null) {
                while (offset <= findPrefixUpperLimit) {
                    found = true;
                    for (int i = 0; found && i < prefix.length; i++) {
                        found &= prefix[i] == buffer[offset + i];
                    }

                    if (found) {
                        if (BaseLogger.checkLogEnabled()) {
                            BaseLogger.v(TAG, "Found header");
                        }
                        break;
                    } else {
                        offset++;
                    }
                }
            }

            if (!found) {
                if (BaseLogger.checkLogEnabled()) {
                    BaseLogger.v(TAG, "Still no data header found, dequeue skipped bytes ");
                }
                // After a failed scan offset is findPrefixUpperLimit+1, so with q=10 and
                // minimumLength=6 five bytes are removed and five kept, leaving room for a prefix
                // split across chunks.
                dequeue(0, offset);
                return;
            }

            if (BaseLogger.checkLogEnabled()) {
                BaseLogger.v(TAG, "Header found with subset of data = " + BaseUtils.byte2hex(Arrays.copyOfRange(buffer, offset, q)));
            }

            // Now check current data length

            int currentDataLength = 0;
            // Combines the length bytes into an int, e.g. two bytes 0x01 0x2C give 300 big-endian
            // and 11265 little-endian.
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                for (int i = 0; i < dataLengthNumberOfBytes; i++) {
                    currentDataLength |= ((int) buffer[dataLengthOffset + offset + i] & 0xFF)
                            << ((dataLengthNumberOfBytes - i - 1) * 8);
                }
            } else {
                for (int i = dataLengthNumberOfBytes; i > 0; i--) {
                    currentDataLength |= ((int) buffer[dataLengthOffset + offset + i - 1] & 0xFF)
                            << ((i - 1) * 8);
                }
            }

            if (BaseLogger.checkLogEnabled()) {
                BaseLogger.v(TAG, "currentDataLength = " + currentDataLength);
            }

            // A negative value can arise only from a 4-byte field with its top bit set.
            if (currentDataLength < 0 || currentDataLength > maxDataLength) {
                BaseLogger.e(TAG, "currentDataLength > maxDataLength, dequeue all the local data out, which equal to min( localLength - offset("
                        + String.valueOf(q - offset) + ") | currentDataLength ) ");
                // Removes from the prefix on, e.g. length 1000 with maxDataLength 512 and 40 bytes
                // after offset removes those 40 bytes.
                int r = currentDataLength < 0 ? q - offset : min(currentDataLength, q - offset);
                dequeue(offset, r);
                return;
            }

            // Now check if current remaining length is enough for current data
            int totalCurrentLength = headerLength + currentDataLength + trailerLength;

            // Frame not complete yet; the next appendData call runs process again.
            if (totalCurrentLength > q - offset) {
                if (BaseLogger.checkLogEnabled()) {
                    BaseLogger.v(TAG, "Not enough data");
                }
                return;
            }

            // Try to check suffix if it is not nil
            if (suffix != null) {
                boolean found2 = true;

                for (int i = 0; found2 && i < suffix.length; i++) {
                    // The suffix must sit right after the data, e.g. header 4 and data 10 put it
                    // at offset+14.
                    found2 &= (buffer[headerLength + offset + currentDataLength + i] == suffix[i]);
                }

                if (!found2) {
                    BaseLogger.e(TAG, "Invalid suffix");
                    dequeue(offset, totalCurrentLength);
                    // The buffer may still hold further frames, so scanning restarts instead of
                    // returning.
                    continue;
                }
            }

            // Try to remove from Buffer and send to callback
            byte[] msg = Arrays.copyOfRange(buffer, offset, offset + totalCurrentLength);

            // Both branches remove the frame, so each pass consumes bytes and the loop moves on.
            if (listener.validate(msg)) {
                // The listener validate the data, we start to send the data through the callback
                pushToListener(offset, totalCurrentLength);
            } else {
                // Drop the data from the buffer
                dequeue(offset, totalCurrentLength);
            }
        }


    }

    private void pushToListener(int offset, int length) {

            // Lengths of zero pass this check and deliver an empty message.
            if (length < 0) {
                BaseLogger.e(TAG, "Why length will be 0!!!!");
                return;
            }

           byte[] msg = dequeue(offset, length);

            // Runs on the thread that called appendData.
            listener.received(msg);

    }

    private synchronized void queue(byte[] data) {

        if (BaseLogger.checkLogEnabled()) {
            BaseLogger.v(TAG, "IN - " + BaseUtils.byte2hex(data));
        }

        // When a chunk does not fit the free space, all buffered bytes are dropped, e.g. pos 99990
        // and a 20-byte chunk store the chunk at index 0 with pos 20.
        if (data.length > buffer.length - pos) {
            BaseLogger.e(TAG, "queue, buffer full, dropping " + pos + " buffered bytes");
            pos = 0;
            // Of a chunk larger than the whole buffer only its last 100000 bytes are kept.
            if (data.length > buffer.length) {
                data = Arrays.copyOfRange(data, data.length - buffer.length, data.length);
            }
        }

        System.arraycopy(data, 0, buffer, pos, data.length);
        pos += data.length;
    }



    /**
     * Returns a copy of the requested range and shifts the bytes after it to the front; bytes
     * before offset stay where they are.
     */
    private synchronized byte[] dequeue(int offset, int dequeueLength) {
        if (dequeueLength + offset > pos) {
            BaseLogger.e(TAG, "dequeue, dequeueLength > pos where " + (offset + dequeueLength) + " > " + String.valueOf(pos));
            // A range past pos returns everything buffered and empties the buffer.
            byte[] data = Arrays.copyOf(buffer, pos);
            pos = 0;
            return data;
        } else {
            int newLength = pos - offset - dequeueLength;

            // Temporary copy of the tail so it can be moved to the start of the buffer.
            byte[] newBuffer = new byte[newLength];

            byte[] result = Arrays.copyOfRange(buffer, offset, offset + dequeueLength);

            if (newLength >= 0) {
                System.arraycopy(buffer, offset + dequeueLength, newBuffer, 0, newLength);
                System.arraycopy(newBuffer, 0, buffer, 0, newLength);
            }

            pos = newLength;

            return result;
        }
    }


    private static int min(int a, int b) {
        return a > b ? b : a;
    }
}
