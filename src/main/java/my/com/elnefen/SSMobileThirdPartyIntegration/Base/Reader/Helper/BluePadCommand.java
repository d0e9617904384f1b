package my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.Helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseEnums;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseLogger;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Common.BaseUtils;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Reader.BaseReaderHandler;
import my.com.elnefen.SSMobileThirdPartyIntegration.Base.Security.SecurityHandler;

/**
 * Holds one reader request (command code, payload, async flag, timeout) and, once answered, its
 * status, response data and error. Every setter returns the same instance, so calls can be
 * chained.
 */
public class BluePadCommand
{
    /**
     * Type of command (byte) allowed in range 00 - 0xFF.
     */
    private byte command = 0x00;
    
    /**
     * Command data as raw byte array. Can be null.
     */
    private byte[] data = null;
    
    /**
     * Command timeout to wait for response in milli-seconds.
     * Default: 3000 miliseconds
     */
    private long timeout = 3000;
    
    /**
     * Request reader to send asynchronous response to command.
     * Default: false
     */
    private boolean async = false;
    
    /**
     * Received status after command execution.
     */
    private byte status = 0;
    
    /**
     * Received response data.
     */
    private byte[] responseData = null;
    
    /**
     * BluePad processed error,
     * will be supplied if response status has a value other than 0
     */
    private BluePadException error = null;
    
    
    private BluePadCommand()
    {
    }
    
    
    /**
     * Create a new BluePad command.
     *
     * @param command Command code.
     * @return A new BluePad command.
     */
    public static BluePadCommand newCommand(final byte command)
    {
        final BluePadCommand bluepadCommand;
        // The subclass is chosen from the reader type current at creation time. A command created
        // earlier keeps its framing even if the reader type changes later.
        if (BaseReaderHandler.getInstance().getReaderType() == BaseEnums.ReaderHandlerType.ReaderHandlerTypeBP5000)
        {
            bluepadCommand = new BP5000Command();
        }
        else
        {
            bluepadCommand = new BluePadCommand();
        }
        bluepadCommand.setCommand(command);
        return bluepadCommand;
    }
    
    
    /**
     * Create a new BluePad command.
     *
     * @param command Command code.
     * @return A new BluePad command.
     */
    public static BluePadCommand newCommand(final int command)
    {
        // Only the low 8 bits are kept, so 0x1A5 becomes command 0xA5 and -1 becomes 0xFF.
        return BluePadCommand.newCommand((byte) (command & 0xFF));
    }
    
    
    /**
     * Create a new BluePad RFID command.
     *
     * @param command Command code.
     * @return A new BluePad RFID command.
     */
    public static BluePadRFIDCommand newRFIDCommand(final byte command)
    {
        final BluePadRFIDCommand bluepadRFIDCommand = new BluePadRFIDCommand();
        bluepadRFIDCommand.setCommand(command);
        return bluepadRFIDCommand;
    }
    
    
    /**
     * Create a new BluePad RFID command.
     *
     * @param command Command code.
     * @return A new BluePad RFID command.
     */
    public static BluePadRFIDCommand newRFIDCommand(final int command)
    {
        // The cast keeps the low 8 bits, the same result the masked overload gives for plain
        // commands.
        return BluePadCommand.newRFIDCommand((byte) command);
    }
    
    
    /**
     * Compile this command into byte array using BluePad
     * universal format.
     *
     * @return BluePad universal command as byte array.
     */
    public byte[] compile()
    {
        // A null payload and an empty array both give a length of 0 and the minimal 6-byte frame.
        final int dataLen = (this.data == null) ? 0 : this.data.length;
        // 5 header bytes (STX, command, async flag, 2-byte length) plus 1 LRC byte
        final byte cmd[] = new byte[6 + dataLen];
        byte lrc = 0;
        int index;
        
        // Fixed start byte 62 (0x3E). BP5000Command opens its frame with the same value.
        cmd[0] = 62;
        cmd[1] = this.command;
        if (this.async)
        {
            cmd[2] = 1;
        }
        else
        {
            cmd[2] = 0;
        }
        // The length is written big-endian in two bytes: 300 data bytes give 0x01, 0x2C. Lengths
        // above 65535 keep only their low 16 bits, although every data byte is still copied.
        cmd[3] = (byte) (dataLen >> 8 & 0xFF);
        cmd[4] = (byte) (dataLen & 0xFF);
        if (this.data != null && dataLen > 0)
        {
            System.arraycopy(this.data, 0, cmd, 5, dataLen);
            // The index now points at the last slot of the array, which receives the LRC.
            index = 5 + dataLen;
        }
        else
        {
            index = 5;
        }
        
        // The LRC is the XOR of every byte before it, the start byte included. With command 0x10,
        // no data and async off: 0x3E ^ 0x10 ^ 0 ^ 0 ^ 0 = 0x2E.
        for (int iLoop = 0; iLoop < index; ++iLoop)
        {
            // The compound assignment narrows back to byte, so the mask only documents intent. The
            // XOR result is the same either way.
            lrc ^= (cmd[iLoop] & 0xFF);
        }
        cmd[index] = (byte) (lrc & 0xFF);
        
        return cmd;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the BluePad command code.
     * |
     * | @return The command code.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public byte getCommand()
    {
        return this.command;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the BluePad command code.
     * |
     * | @param command
     * |            The command code.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setCommand(final byte command)
    {
        this.command = command;
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the data of the BluePad command.
     * |
     * | @return The data of this command.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public byte[] getData()
    {
        return this.data;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the single byte data of the BluePad command.
     * |
     * | @param data
     * |            The data in an integer format.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setData(final int data)
    {
        this.data = new byte[] {
                (byte) (data & 0xFF)
        };
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the data of the BluePad command.
     * |
     * | @param data
     * |            The data of this command.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setData(final byte[] data)
    {
        // The caller's array is stored, not copied. Changing it before compile() changes the
        // frame.
        this.data = data;
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the single byte data of the BluePad command.
     * |
     * | @param data
     * |            The byte data.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setData(final byte data)
    {
        this.data = new byte[] {
            data
        };
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the data of this BluePad command.
     * | This function receives an array b, which has offset starting from off and will be used as the length. Only partial data will be
     * | set as the data to be sent.
     * |
     * | @param b
     * |            The data.
     * | @param off
     * |            The offset in the array from where the data is extracted.
     * | @param len
     * |            The data length, in bytes.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setData(final byte[] b, final int off, final int len)
    {
        // A zero or negative len clears the payload. A positive len throws if off + len runs past
        // the end of b.
        if (len > 0)
        {
            final byte[] data = new byte[len];
            System.arraycopy(b, off, data, 0, len);
            this.data = data;
        }
        else
        {
            this.data = null;
        }
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the timeout value of the command.
     * |
     * | @return The timeout value, in milli-second.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public long getTimeout()
    {
        return this.timeout;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the timeout value of the command.
     * |
     * | @param timeout
     * |            The timeout value, in milli-second.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setTimeout(final long timeout)
    {
        this.timeout = timeout;
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Checks if an asynchronous response is needed.
     * |
     * | @return Is asynchronous response needed ?
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public boolean isAsync()
    {
        return this.async;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets a flag indicating if an asynchronous response is needed.
     * |
     * | @param async
     * | Is asynchronous response needed ?
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setAsync(final boolean async)
    {
        this.async = async;
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the BluePad status
     * |
     * | @return The BluePad status when there is any response.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public byte getStatus()
    {
        return this.status;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the BluePad command status.
     * |
     * | @param status
     * |            The BluePad command status.
     * | @return The same command instance.
     * | @see BluePadCommand#getStatus()
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setStatus(final byte status)
    {
        // Status 0 clears any earlier error. Any other value replaces it with an exception built
        // from the unsigned status: (byte) 0xF0 is passed as 240.
        this.status = status;
        
        if (status == 0)
        {
            this.error = null;
        }
        else
        {
            this.error = new BluePadException(status & 0xFF);
        }
        
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the response data.
     * |
     * | @return The response data
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public byte[] getResponseData()
    {
        return this.responseData;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Sets the response data.
     * |
     * | @param responseData
     * |            The response data.
     * | @return The same command instance.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadCommand setResponseData(final byte[] responseData)
    {
        // The array is kept as given, without a copy.
        this.responseData = responseData;
        return this;
    }
    
    
    /*
     * +--------------------------------------------------------------------------------------------------------------------------------+
     * | Gets the error occurred within the command.
     * |
     * | @return The error instance, or null if there is no error.
     * +--------------------------------------------------------------------------------------------------------------------------------+
     */
    public BluePadException getResponseError()
    {
        return this.error;
    }
    
    
    /**
     * Command for BP5000 readers, with optional encryption of the data payload.
     */
    public static class BP5000Command extends BluePadCommand
    {
        private String LOG_TAG = "BP5000Command";
        /**
         * The default comes from the flight-mode flag when the command is built. setOfflineEncrypt
         * overrides it for this command only.
         */
        private boolean offlineEncrypt = BaseUtils.getIsMposFlightMode();
        
        
        private BP5000Command()
        {
            super();
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Checks if offline encryption is required.
         * |
         * | @return true if offline encryption is required, false otherwise.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public boolean isOfflineEncrypt()
        {
            return this.offlineEncrypt;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the offline encryption flag.
         * |
         * | @param offlineEncrypt If offline encryption is needed.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public BluePadCommand.BP5000Command setOfflineEncrypt(boolean offlineEncrypt)
        {
            this.offlineEncrypt = offlineEncrypt;
            return this;
        }
        
        
        @Override
        public byte[] compile()
        {
            byte[] rawData = super.getData();
            byte command = super.getCommand();
            boolean async = super.isAsync();
            int dataLen = (rawData == null) ? 0 : rawData.length;
            byte[] encryptedData = null;
            
            try
            {
                boolean isEncrypted = false;
                byte[] data;
                
                // Encryption needs the offline flag and at least two payload bytes. The first byte
                // stays in clear and only the rest goes to SecurityHandler. If that call returns
                // null, the frame is sent unencrypted with flag 0.
                if (rawData != null && dataLen > 0 && this.isOfflineEncrypt() && dataLen > 1)
                {
                    data = Arrays.copyOfRange(rawData, 1, rawData.length);
                    data = SecurityHandler.processSecurityRequestForReader(data);
                    if (data != null)
                    {
                        encryptedData = data;
                        // The length counts the clear first byte plus the encrypted bytes: a
                        // 16-byte result gives 17.
                        dataLen = data.length + 1;
                        
                        isEncrypted = true;
                    }
                }
                
                // Unlike the base frame, a flag byte follows the start byte. The header is
                // therefore 6 bytes and the frame is 7 + dataLen long.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(62);
                // The flag is 1 only when a non-empty encrypted payload was produced.
                baos.write(((this.isOfflineEncrypt() && encryptedData != null && encryptedData.length > 0) ? 1 : 0)); // header
                baos.write(command);
                baos.write((async) ? 1 : 0);
                baos.write((byte) (dataLen >> 8 & 0xFF));
                baos.write((byte) (dataLen & 0xFF));
                
                if (isEncrypted)
                {
                    if (encryptedData != null && encryptedData.length > 0)
                    {
                        baos.write(rawData[0]);
                        baos.write(encryptedData);
                    }
                    else
                    {
                        baos.write(rawData);
                    }
                }
                else if (rawData != null)
                {
                    baos.write(rawData);
                }
                
                // Add LRC, XOR of all bytes written so far
                byte[] byteArray = baos.toByteArray();
                // The LRC covers every byte written so far, the encryption flag included. The int
                // is masked down to one byte before it is appended.
                int lrc = 0x00;
                for (byte eachByte : byteArray)
                {
                    lrc ^= ((int) eachByte) & 0xFF;
                }
                lrc &= 0xFF;
                baos.write(lrc);
                return baos.toByteArray();
            }
            catch (IOException ex)
            {
                BaseLogger.e(LOG_TAG, ex.getMessage());
                // Unlike the base compile(), this override can return null, so callers of
                // compile() must allow for it.
                return null;
            }
        }
    }
    
    
    /**
     * BluePad RFID command with extended parameters.
     */
    public static class BluePadRFIDCommand extends BluePadCommand
    {
        /**
         * Command channel.
         */
        private byte channel = 0x00;
        
        /**
         * RFID command code.
         */
        private byte rfidCommand = 0x00;
        
        /**
         * Data for this command.
         */
        private byte[] data = null;
        
        
        private BluePadRFIDCommand()
        {
            super();
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Compiles the BluePad RFID command into a byte array.
         * |
         * | @return The compiled command data.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        @Override
        public byte[] compile()
        {
            // An empty array is treated like null, so no payload bytes are written.
            final int dataLen = (this.data != null && this.data.length > 0) ? this.data.length : 0;
            // 4 header bytes: channel, RFID command, 2-byte length
            final byte commandData[] = new byte[4 + dataLen];
            
            commandData[0] = this.channel;
            commandData[1] = this.rfidCommand;
            commandData[2] = (byte) (dataLen >> 8 & 0xFF);
            commandData[3] = (byte) (dataLen & 0xFF);
            
            if (dataLen > 0)
            {
                System.arraycopy(this.data, 0, commandData, 4, dataLen);
            }
            
            // compile() overwrites the base data with the inner block. Because the block is
            // rebuilt from the RFID fields each time, repeated calls give the same frame.
            super.setData(commandData);
            return super.compile();
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the channel number of this command.
         * |
         * | @param channel The channel number.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public BluePadRFIDCommand setChannel(final int channel)
        {
            // The cast keeps the low 8 bits of the channel number.
            return this.setChannel((byte) channel);
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the channel number of this command.
         * |
         * | @param channel The channel number.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public BluePadRFIDCommand setChannel(final byte channel)
        {
            this.channel = channel;
            return this;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the code of this command.
         * |
         * | @param rfidCommand The RFID command.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public BluePadRFIDCommand setRFIDCommand(final int rfidCommand)
        {
            return this.setRFIDCommand((byte) rfidCommand);
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the code of this command.
         * |
         * | @param rfidCommand The RFID command.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        public BluePadRFIDCommand setRFIDCommand(final byte rfidCommand)
        {
            this.rfidCommand = rfidCommand;
            return this;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets an integer data as command export data.
         * |
         * | @param data The data in an integer format.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        @Override
        public BluePadRFIDCommand setData(final int data)
        {
            this.data = new byte[] {
                    (byte) (data & 0xFF)
            };
            return this;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets a byte array data as command export data.
         * |
         * | @param data The data to be set.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        @Override
        public BluePadRFIDCommand setData(final byte[] data)
        {
            this.data = data;
            return this;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Changes the single byte data of this BluePad command.
         * |
         * | @param data The data to represent in the command.
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        @Override
        public BluePadRFIDCommand setData(final byte data)
        {
            this.data = new byte[] {
                data
            };
            return this;
        }
        
        
        /*
         * +----------------------------------------------------------------------------------------------------------------------------+
         * | Sets the data of this BluePad command. This function receives an array b, which has offset starting from off and will be used as
         * | the length. Only partial data will be set as the data to be sent.
         * |
         * | @param b The data.
         * | @param off The offset in the array from where the data is extracted.
         * | @param len The data length, in bytes.
         * |
         * | @return The same command instance.
         * +----------------------------------------------------------------------------------------------------------------------------+
         */
        @Override
        public BluePadRFIDCommand setData(final byte[] b, final int off, final int len)
        {
            if (len > 0)
            {
                final byte[] data = new byte[len];
                System.arraycopy(b, off, data, 0, len);
                this.data = data;
            }
            else
            {
                this.data = null;
            }
            return this;
        }
    }
}
