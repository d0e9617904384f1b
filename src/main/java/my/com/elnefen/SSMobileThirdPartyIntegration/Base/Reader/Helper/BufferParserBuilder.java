package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper;

import java.nio.ByteOrder;

/**
 * Buffer parser builder that builds a {@link BufferParser}.
 * <p>
 * A buffer parser contains information such as the header and trailer of a data stream, which they can be used
 * to determine if the stream encounters the end of data.
 * </p>
 */
public final class BufferParserBuilder
{
    /**
     * Defaults: the data length is two bytes, big-endian, and the maximum data length is 10000.
     */
    private static final int DEFAULT_DATA_LENGTH_BYTE_LENGTH = 2;
    private static final int DEFAULT_MAX_DATA_LENGTH = 10000;
    private static final ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;
    
    private int headerLength;
    
    private byte[] prefix;
    
    private int trailerLength;
    
    private byte[] suffix;
    
    private int offset;
    
    private int numberOfBytes;
    
    private ByteOrder byteOrder;
    
    /**
     * Fields not set through the with-methods reach the parser as 0 or null. byteOrder stays null
     * unless a withDataLengthOffset overload is called.
     */
    private int maxDataLength = DEFAULT_MAX_DATA_LENGTH;
    
    
    private BufferParserBuilder()
    {
    }
    
    
    /**
     * Create a new buffer parser builder
     *
     * @return A {@link BufferParserBuilder}.
     */
    public static BufferParserBuilder newBuilder()
    {
        return new BufferParserBuilder();
    }
    
    
    /**
     * Set the length of the header.
     *
     * @param length The header length.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withHeader(int, byte)
     */
    public BufferParserBuilder withHeader(final int length)
    {
        // null cannot be a byte, so this resolves to the byte[] overload, giving a header length
        // with no prefix.
        return this.withHeader(length, null);
    }
    
    
    /**
     * Set the length of the header and the prefix byte of the header.
     *
     * @param length The length of the header.
     * @param prefix The prefix byte of the header.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withHeader(int, byte)
     */
    public BufferParserBuilder withHeader(final int length, final byte prefix)
    {
        this.headerLength = length;
        // A single prefix byte is wrapped in a one-element array, so the parser always receives an
        // array.
        this.prefix = new byte[] {
            prefix
        };
        return this;
    }
    
    
    /**
     * Sets the length and prefix string of the header.
     *
     * @param length The length of the header.
     * @param prefix The prefix string of the header.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withHeader(int, byte)
     */
    public BufferParserBuilder withHeader(final int length, final byte[] prefix)
    {
        this.headerLength = length;
        // The array is stored as given, without a copy.
        this.prefix = prefix;
        return this;
    }
    
    
    /**
     * Set the length of the trailer.
     *
     * @param length The trailer length.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withSuffix(int, byte)
     */
    public BufferParserBuilder withSuffix(final int length)
    {
        // Resolves to the byte[] overload with a null suffix, so only the trailer length is set.
        return this.withSuffix(length, null);
    }
    
    
    /**
     * Set the length of the trailer and the suffix character of the trailer.
     *
     * @param length The trailer length.
     * @param suffix The suffix character of the trailer.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withSuffix(int, byte)
     */
    public BufferParserBuilder withSuffix(final int length, final byte suffix)
    {
        this.trailerLength = length;
        // A single suffix byte is wrapped in a one-element array.
        this.suffix = new byte[] {
                suffix
        };
        return this;
    }
    
    
    /**
     * Set the length of the trailer and the suffix string of the trailer.
     *
     * @param length The trailer length.
     * @param suffix The suffix string of the trailer.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withSuffix(int, byte)
     */
    public BufferParserBuilder withSuffix(final int length, final byte[] suffix)
    {
        this.trailerLength = length;
        this.suffix = suffix;
        return this;
    }
    
    
    /**
     * Set the offset of the data length.
     * <p>
     * The data length is read as 2 bytes in big-endian format.
     * </p>
     *
     * @param offset The offset of data length.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withDataLengthOffset(int, int, ByteOrder)
     */
    public BufferParserBuilder withDataLengthOffset(final int offset)
    {
        // With the defaults, the length is two bytes with the high byte first: 0x01 0x2C gives
        // 300.
        return this.withDataLengthOffset(offset, DEFAULT_DATA_LENGTH_BYTE_LENGTH, DEFAULT_BYTE_ORDER);
    }
    
    
    /**
     * Set the offset of data length and the number of bytes that represents the data length.
     * <p>
     * The data length is read in big-endian format.
     * </p>
     *
     * @param offset The offset of data length.
     * @param numberOfBytes The number of bytes to present the data length.
     * @return This {@link BufferParserBuilder} instance.
     * @see BufferParserBuilder#withDataLengthOffset(int, int, ByteOrder)
     */
    public BufferParserBuilder withDataLengthOffset(final int offset, final int numberOfBytes)
    {
        return this.withDataLengthOffset(offset, numberOfBytes, DEFAULT_BYTE_ORDER);
    }
    
    
    /**
     * Set the offset of data length, the number of bytes of data length and the byte order to
     * present the data length.
     *
     * @param offset The offset of data length.
     * @param numberOfBytes The number of bytes to present the data length.
     * @param byteOrder The byte order of the number of bytes of the data length.
     * @return This {@link BufferParserBuilder} instance.
     */
    public BufferParserBuilder withDataLengthOffset(final int offset, final int numberOfBytes,
            final ByteOrder byteOrder)
    {
        this.offset = offset;
        this.numberOfBytes = numberOfBytes;
        this.byteOrder = byteOrder;
        return this;
    }
    
    
    /**
     * Set the maximum data length.
     *
     * @param maxDataLength The maximum data length.
     * @return This {@link BufferParserBuilder} instance.
     */
    public BufferParserBuilder withMaxDataLength(final int maxDataLength)
    {
        // Replaces the default of 10000.
        this.maxDataLength = maxDataLength;
        return this;
    }
    
    
    /**
     * Build the {@link BufferParser} instance.
     *
     * @return A {@link BufferParserDefaultImpl} instance.
     */
    public BufferParser build()
    {
        // Passes the values current at this moment. The builder is not reset, so it can build
        // further parsers with the same settings.
        return new BufferParserDefaultImpl(this.headerLength, this.prefix, this.trailerLength, this.suffix,
                this.offset, this.numberOfBytes, this.byteOrder, this.maxDataLength);
    }
}
