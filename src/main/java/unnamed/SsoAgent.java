/*
 * Client side of a Binder service for single sign-on data. Stub.asInterface turns an IBinder into
 * either the in-process implementation or a Proxy that packs each call into Parcels and sends it
 * with transact. Each Proxy method writes the interface descriptor, then its arguments in a fixed
 * order, then reads any remote exception before the result. If the remote side does not handle a
 * call and a default implementation is set, the call goes to that default instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface. Proxy uses transaction codes 1 registerCallback, 2 unregisterCallback, 3
 * requestToken, 5 getDeviceId, 8 getAccountId, 9 getUserId, 10 getCommonLockPassword, 16
 * setLongValue and 17 getLongValue. The remote side must use the same codes.
 */
public interface SsoAgent extends IInterface {
  public abstract long getLongValue(int type)
    throws RemoteException;

  public abstract String getUserId()
    throws RemoteException;

  public abstract String getAccountId()
    throws RemoteException;

  public abstract boolean unregisterCallback(SsoAgentCallback callback)
    throws RemoteException;

  public abstract String getDeviceId()
    throws RemoteException;

  public abstract void requestToken(String packageName, String appId, String appSecret)
    throws RemoteException;

  public abstract boolean registerCallback(SsoAgentCallback callback, String packageName)
    throws RemoteException;

  public abstract void setLongValue(int type, long value)
    throws RemoteException;

  public abstract String getCommonLockPassword()
    throws RemoteException;

  /**
   * Abstract base for a service-side implementation; it extends Binder, and its static helpers
   * give clients a typed view of a binder.
   */
  public static abstract class Stub extends Binder
    implements SsoAgent
  {
    /**
     * A null binder gives null; a local object registered under the descriptor comes back directly
     * with no marshalling, and any other binder is wrapped in a new Proxy.
     */
    public static SsoAgent asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // Non-null only when the binder lives in this process and was attached under this
      // descriptor.
      IInterface localInterface = binder.queryLocalInterface("com.lansabex.sso.agent.ISSOAgent");
      if ((localInterface != null) && ((localInterface instanceof SsoAgent)))
        return (SsoAgent)localInterface;
      return new Proxy(binder);
    }

    /**
     * Returns the fallback each Proxy consults when a transaction is not handled; it stays null
     * until something assigns Proxy.sDefaultImpl.
     */
    public static SsoAgent getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }

    public static class Proxy
      implements SsoAgent
    {
      /**
       * Static and public, so it is shared by all Proxy instances and any code can set it; while
       * it is null, an unhandled call goes on to read the reply parcel anyway.
       */
      public static SsoAgent sDefaultImpl;
      /**
       * The binder every call is sent to; asBinder returns it.
       */
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }

      /**
       * Sends type as an int and reads back a long; e.g. type 4 travels as the descriptor then 4,
       * and the reply holds an exception header then the long.
       */
      @Override
      public long getLongValue(int type)
        throws RemoteException
      {
        // Both parcels come from the platform pool and are recycled in finally on each path,
        // including the fallback return and thrown exceptions.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The receiving side checks this token against the descriptor it enforces, so the two
          // must match.
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          data.writeInt(type);
          // Flags 0 makes this a blocking two-way call that waits for the reply; false means the
          // remote side did not handle the code.
          boolean handled = this.remote.transact(17, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            long defaultResult = SsoAgent.Stub.getDefaultImpl().getLongValue(type);
            return defaultResult;
          }
          // Rethrows an exception the remote side wrote, so the reply must be read as header first
          // and value second.
          reply.readException();
          long result = reply.readLong();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public String getUserId()
        throws RemoteException
      {
        // Takes no arguments; the reply carries one string, which can be null.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean handled = this.remote.transact(9, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String defaultResult = SsoAgent.Stub.getDefaultImpl().getUserId();
            return defaultResult;
          }
          reply.readException();
          String result = reply.readString();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public String getAccountId()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean handled = this.remote.transact(8, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String defaultResult = SsoAgent.Stub.getDefaultImpl().getAccountId();
            return defaultResult;
          }
          reply.readException();
          String result = reply.readString();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean unregisterCallback(SsoAgentCallback callback)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // A null callback goes as a null binder; otherwise the callback's binder object is sent
          // as a reference.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          boolean handled = this.remote.transact(2, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            boolean defaultResult = SsoAgent.Stub.getDefaultImpl().unregisterCallback(callback);
            return defaultResult;
          }
          reply.readException();
          int result = reply.readInt();
          // Booleans travel as ints, and any non-zero value counts as true.
          return result != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public String getDeviceId()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean handled = this.remote.transact(5, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String defaultResult = SsoAgent.Stub.getDefaultImpl().getDeviceId();
            return defaultResult;
          }
          reply.readException();
          String result = reply.readString();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Writes packageName, appId and appSecret in that order, which the remote side must read in
       * the same order. Nothing is returned, but the call still waits so that remote exceptions
       * surface.
       */
      @Override
      public void requestToken(String packageName, String appId, String appSecret)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          data.writeString(packageName);
          data.writeString(appId);
          data.writeString(appSecret);
          boolean handled = this.remote.transact(3, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            SsoAgent.Stub.getDefaultImpl().requestToken(packageName, appId, appSecret);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public boolean registerCallback(SsoAgentCallback callback, String packageName)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // The binder goes before the package name; swapping the writes would misalign what the
          // remote side reads.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          data.writeString(packageName);
          boolean handled = this.remote.transact(1, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            boolean defaultResult = SsoAgent.Stub.getDefaultImpl().registerCallback(callback, packageName);
            return defaultResult;
          }
          reply.readException();
          int result = reply.readInt();
          return result != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void setLongValue(int type, long value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // The int type goes before the long value, matching the leading int in getLongValue.
          data.writeInt(type);
          data.writeLong(value);
          boolean handled = this.remote.transact(16, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            SsoAgent.Stub.getDefaultImpl().setLongValue(type, value);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Same no-argument pattern as getUserId, returning the string the remote side writes.
       */
      @Override
      public String getCommonLockPassword()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean handled = this.remote.transact(10, data, reply, 0);
          if ((!handled) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String defaultResult = SsoAgent.Stub.getDefaultImpl().getCommonLockPassword();
            return defaultResult;
          }
          reply.readException();
          String result = reply.readString();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
