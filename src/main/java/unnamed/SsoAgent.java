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
  public abstract long getLongValue(int paramInt)
    throws RemoteException;

  public abstract String getUserId()
    throws RemoteException;

  public abstract String getAccountId()
    throws RemoteException;

  public abstract boolean unregisterCallback(SsoAgentCallback paramSsoAgentCallback)
    throws RemoteException;

  public abstract String getDeviceId()
    throws RemoteException;

  public abstract void requestToken(String paramString1, String paramString2, String paramString3)
    throws RemoteException;

  public abstract boolean registerCallback(SsoAgentCallback paramSsoAgentCallback, String paramString)
    throws RemoteException;

  public abstract void setLongValue(int paramInt, long paramLong)
    throws RemoteException;

  public abstract String getCommonLockPassword()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements SsoAgent
  {
    /**
     * A null binder gives null. An in-process implementation is returned directly without
     * parceling; any other binder is wrapped in a Proxy.
     */
    public static SsoAgent asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null)
        return null;
      // This descriptor must equal the token each Proxy call writes, or the remote rejects the
      // transaction.
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.lansabex.sso.agent.ISSOAgent");
      if ((localIInterface != null) && ((localIInterface instanceof SsoAgent)))
        return (SsoAgent)localIInterface;
      return new Proxy(paramIBinder);
    }

    public static SsoAgent getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }

    public static class Proxy
      implements SsoAgent
    {
      /**
       * Used only when transact returns false. If null, the reply parcel is read anyway.
       */
      public static SsoAgent sDefaultImpl;
      public IBinder remote;

      public Proxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }

      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }

      @Override
      public long getLongValue(int paramInt)
        throws RemoteException
      {
        // Every call follows this pattern. Two pooled parcels are obtained, and the finally block
        // recycles both on every path, including a thrown RemoteException.
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          localParcel1.writeInt(paramInt);
          // On a false transact the call goes to the default implementation if one is set;
          // otherwise it falls through to the reply.
          boolean bool = this.remote.transact(17, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            long l2 = SsoAgent.Stub.getDefaultImpl().getLongValue(paramInt);
            return l2;
          }
          // Rethrows any exception the remote wrote. It must come before reading the result value.
          localParcel2.readException();
          long l1 = localParcel2.readLong();
          return l1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public String getUserId()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean bool = this.remote.transact(9, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String str2 = SsoAgent.Stub.getDefaultImpl().getUserId();
            return str2;
          }
          localParcel2.readException();
          String str1 = localParcel2.readString();
          return str1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public String getAccountId()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean bool = this.remote.transact(8, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String str2 = SsoAgent.Stub.getDefaultImpl().getAccountId();
            return str2;
          }
          localParcel2.readException();
          String str1 = localParcel2.readString();
          return str1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public boolean unregisterCallback(SsoAgentCallback paramSsoAgentCallback)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // A null callback is sent as a null binder rather than failing locally.
          localParcel1.writeStrongBinder(paramSsoAgentCallback != null ? paramSsoAgentCallback.asBinder() : null);
          boolean bool2 = this.remote.transact(2, localParcel1, localParcel2, 0);
          if ((!bool2) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            boolean bool3 = SsoAgent.Stub.getDefaultImpl().unregisterCallback(paramSsoAgentCallback);
            return bool3;
          }
          localParcel2.readException();
          // The boolean comes back as an int, and any nonzero value means true.
          int i = localParcel2.readInt();
          return i != 0;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public String getDeviceId()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean bool = this.remote.transact(5, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String str2 = SsoAgent.Stub.getDefaultImpl().getDeviceId();
            return str2;
          }
          localParcel2.readException();
          String str1 = localParcel2.readString();
          return str1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public void requestToken(String paramString1, String paramString2, String paramString3)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // The three strings are written in argument order, and the remote must read them in that
          // same order.
          localParcel1.writeString(paramString1);
          localParcel1.writeString(paramString2);
          localParcel1.writeString(paramString3);
          boolean bool = this.remote.transact(3, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            SsoAgent.Stub.getDefaultImpl().requestToken(paramString1, paramString2, paramString3);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public boolean registerCallback(SsoAgentCallback paramSsoAgentCallback, String paramString)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // The binder goes first, then the string. This order is part of the wire format for code
          // 1.
          localParcel1.writeStrongBinder(paramSsoAgentCallback != null ? paramSsoAgentCallback.asBinder() : null);
          localParcel1.writeString(paramString);
          boolean bool2 = this.remote.transact(1, localParcel1, localParcel2, 0);
          if ((!bool2) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            boolean bool3 = SsoAgent.Stub.getDefaultImpl().registerCallback(paramSsoAgentCallback, paramString);
            return bool3;
          }
          localParcel2.readException();
          int i = localParcel2.readInt();
          return i != 0;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public void setLongValue(int paramInt, long paramLong)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          // The key is written before the value, matching how getLongValue sends its key with code
          // 17.
          localParcel1.writeInt(paramInt);
          localParcel1.writeLong(paramLong);
          boolean bool = this.remote.transact(16, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            SsoAgent.Stub.getDefaultImpl().setLongValue(paramInt, paramLong);
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }

      @Override
      public String getCommonLockPassword()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.lansabex.sso.agent.ISSOAgent");
          boolean bool = this.remote.transact(10, localParcel1, localParcel2, 0);
          if ((!bool) && (SsoAgent.Stub.getDefaultImpl() != null))
          {
            String str2 = SsoAgent.Stub.getDefaultImpl().getCommonLockPassword();
            return str2;
          }
          localParcel2.readException();
          String str1 = localParcel2.readString();
          return str1;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
