/*
 * Defines a Binder IPC contract for printing an image at a given width. asInterface hands back the
 * local object when the binder lives in the same process, and a Proxy otherwise. Proxy writes the
 * interface token, the byte array and the double into a Parcel and sends transaction 1.
 * Stub.onTransact reads them back in the same order, calls printImage and replies with the boolean
 * as an int. A static default implementation serves as a client-side fallback when the remote does
 * not handle the transaction.
 */
package com.galvedex.printerPlugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IminPrintService extends IInterface {
    /**
     * Across processes the boolean result is carried as an int, 1 for true and 0 for false.
     */
    boolean printImage(byte[] image, double width) throws RemoteException;

    public static abstract class Stub extends Binder implements IminPrintService {
        private static final String DESCRIPTOR = "com.galvedex.printerPlugin.IminPrintService";

        /**
         * Code 1 is the only code that onTransact routes to printImage, and Proxy sends the
         * literal 1.
         */
        static final int TRANSACTION_printImage = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object in-process,
            // so those calls skip parceling.
            attachInterface(this, "com.galvedex.printerPlugin.IminPrintService");
        }

        public static IminPrintService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface("com.galvedex.printerPlugin.IminPrintService");
            if (localInterface != null && localInterface instanceof IminPrintService)
                return (IminPrintService) localInterface;
            return new Proxy(binder);
        }

        /**
         * The default can be set only once, and a second call after a non-null set throws. A null
         * impl returns false and leaves the slot empty, so a later call can still set it.
         */
        public static boolean setDefaultImpl(IminPrintService impl) {
            if (Proxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IminPrintService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is the interface descriptor query transaction
                if (code != 1598968902)
                    return super.onTransact(code, data, reply, flags);
                reply.writeString("com.galvedex.printerPlugin.IminPrintService");
                return true;
            }
            // Checks the token that Proxy wrote with writeInterfaceToken, so parcels meant for
            // other interfaces are rejected.
            data.enforceInterface("com.galvedex.printerPlugin.IminPrintService");
            byte[] image = data.createByteArray();
            double width = data.readDouble();
            boolean result = printImage(image, width);
            // The no-exception marker must come before the result, because Proxy calls
            // readException before readInt.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        private static class Proxy implements IminPrintService {
            /**
             * Static fallback shared by every Proxy, and set only through Stub.setDefaultImpl.
             */
            public static IminPrintService sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.galvedex.printerPlugin.IminPrintService";
            }

            public boolean printImage(byte[] image, double width) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.galvedex.printerPlugin.IminPrintService");
                    data.writeByteArray(image);
                    data.writeDouble(width);
                    // The fallback applies only when transact returns false and a default is set.
                    // Otherwise the reply is read as usual.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printImage(image, width);
                        return result;
                    }
                    reply.readException();
                    int value = reply.readInt();
                    // Any nonzero int counts as true, e.g. 1 gives true and 0 leaves false.
                    if (value != 0)
                        result = true;
                    return result;
                } finally {
                    // Both parcels are recycled in finally, on every path, including the early
                    // return and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }


    /**
     * No-op implementation: it has no binder, and printImage always reports false.
     */
    static class Default implements IminPrintService {
        public IBinder asBinder() {
            return null;
        }


        public boolean printImage(byte[] msg, double width) throws RemoteException {
            return false;
        }
    }

}
