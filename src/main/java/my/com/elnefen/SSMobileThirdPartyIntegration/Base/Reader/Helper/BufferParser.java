package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper;

/**
 * Definition of a buffer parser.
 * A buffer parser accepts custom byte data and decide if a package/block of buffer data has completed.
 */
public interface BufferParser
{
    /**
     * Appends a data block of length and determine if the current data is a complete package.
     *
     * @param data The buffer that is passed to the parser in a data block.
     */
    public void appendData(final byte[] data);
    
    
    /**
     * Listener class to trigger the transfer of data in BluetoothAdapterHandler
     */
    public interface BufferParserListener
    {
        /*
         * +------------------------------------------------------------------------------------------------------------------------+
         * | Validates a data package
         * |
         * | @Param byte[] buffer
         * |
         * | @return boolean value
         * +------------------------------------------------------------------------------------------------------------------------+
         */
        boolean validate(byte[] buffer);
        
        
        /*
         * +------------------------------------------------------------------------------------------------------------------------+
         * | A buffer data is received.
         * |
         * | @param byte[] buffer
         * | @return void
         * +------------------------------------------------------------------------------------------------------------------------+
         */
        void received(final byte[] buffer);
    }
}
