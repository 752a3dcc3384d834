/*
 * Holds a process-wide registry from model class names to their field-description objects and
 * answers lookups against it. Construction calls setClassFields, which passes each model class to
 * addClassMeta. That method builds the matching ...Meta object by reflection and stores it in the
 * static mBodyFields map. getFieldIndexer and getProtoBufFields then read that map and return null
 * for any class that was not registered. Because both maps are static, the singleton and any other
 * instance share the same state.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ACDialNumber;
import com.synono.doc.vcmsg.model.AndroidStringModel;
import com.synono.doc.vcmsg.model.Bookmark;
import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.CellweUploadFileInfo;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.ChangeInfo;
import com.synono.doc.vcmsg.model.ChatData;
import com.synono.doc.vcmsg.model.Contents;
import com.synono.doc.vcmsg.model.CountryCode;
import com.synono.doc.vcmsg.model.DialNumber;
import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;
import com.synono.doc.vcmsg.model.DrawingMode;
import com.synono.doc.vcmsg.model.FeatureInfo;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.LayoutData;
import com.synono.doc.vcmsg.model.LayoutInfo;
import com.synono.doc.vcmsg.model.LogData;
import com.synono.doc.vcmsg.model.MeetingOrder;
import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.MobilePage;
import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.Page;
import com.synono.doc.vcmsg.model.Partition;
import com.synono.doc.vcmsg.model.QnAData;
import com.synono.doc.vcmsg.model.RemoteControl;
import com.synono.doc.vcmsg.model.ReqAppShare;
import com.synono.doc.vcmsg.model.ReqBookmark;
import com.synono.doc.vcmsg.model.ReqChat;
import com.synono.doc.vcmsg.model.ReqContents;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ReqNetworkType;
import com.synono.doc.vcmsg.model.ReqProxy;
import com.synono.doc.vcmsg.model.ReqQnA;
import com.synono.doc.vcmsg.model.ReqRecord;
import com.synono.doc.vcmsg.model.ReqScreenDrawData;
import com.synono.doc.vcmsg.model.ReqScreenShare;
import com.synono.doc.vcmsg.model.ReqSendLog;
import com.synono.doc.vcmsg.model.ReqSetServer;
import com.synono.doc.vcmsg.model.ReqSetSlideInfo;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResDialInfo;
import com.synono.doc.vcmsg.model.ResDrawData;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResQnA;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;
import com.synono.doc.vcmsg.model.RotateInfo;
import com.synono.doc.vcmsg.model.Server;
import com.synono.doc.vcmsg.model.SlideInfo;
import com.synono.doc.vcmsg.model.Tab;
import com.synono.doc.vcmsg.model.VoipDeviceInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * protobuf은 정적인 class 들이 이름에 따라 사용된다. 따라서 그것들에 대한 META 정보를 설정하는 도우미 객체
 *
 */
public final class ProtoBufMetaDef
{
	// Singleton
	
	public static List<ProtoBufFieldInfo> mHeaderFields = new ArrayList<ProtoBufFieldInfo>();
	/**
	 * This map is keyed by the fully qualified model class name, for example
	 * com.synono.doc.vcmsg.model.Page. It is static, so every ProtoBufMetaDef instance writes
	 * into the same map. Hashtable gives synchronized access.
	 */
	public static Map<String, ProtoBufMetaBase> mBodyFields = new Hashtable<String, ProtoBufMetaBase>();
	
	/**
	 * The constructor is public, so callers can build more instances besides the singleton. Each
	 * one reruns the whole registration and replaces the map entries with fresh meta objects under
	 * the same keys.
	 */
	public ProtoBufMetaDef()
	{
		setClassFields();
	}

	/**
	 * The holder class is initialized on the first call, so the singleton's registration runs then
	 * rather than when ProtoBufMetaDef is loaded. The JVM's class-initialization lock makes that
	 * happen only once across threads.
	 */
	public static ProtoBufMetaDef getInstance()
	{
		return SingletonHolder.mSingleton;
	}

	/**
	 * If construction throws an unchecked exception, holder initialization fails with
	 * ExceptionInInitializerError. Any later getInstance call then fails with
	 * NoClassDefFoundError.
	 */
	public static final class SingletonHolder
	{
		public static final ProtoBufMetaDef mSingleton = new ProtoBufMetaDef();
	}
	
	/**
	 * The meta class is found by naming convention. For example, ChatData maps to
	 * com.synono.doc.vcmsg.pbmeta.ChatDataMeta, which needs a public no-argument constructor. If
	 * any reflection step fails, the stack trace is printed and the class is simply not
	 * registered. Later lookups for that class then return null.
	 */
	private void addClassMeta( Class<?>  aClass )
	{
		try
		{
			// The cast to ProtoBufMetaBase is outside the catch clauses below. A class named
			// ...Meta that does not extend it throws ClassCastException out of this method and out
			// of the constructor.
			ProtoBufMetaBase protoBufMetaBase = 
				(ProtoBufMetaBase)
				Class.forName( "com.synono.doc.vcmsg.pbmeta." + aClass.getSimpleName() + "Meta" )
				     .getConstructor().newInstance();
			// The entry is stored under getName(), the fully qualified name, so lookups must use
			// the same form. Registering the same class twice keeps only the later object.
			mBodyFields.put( aClass.getName(), protoBufMetaBase );
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (InstantiationException e)
		{
			e.printStackTrace();
		}
	}
	
	private void setClassFields()
	{
		// Each call is independent, and a failure in one is caught inside addClassMeta without
		// stopping the rest. Each class listed needs a matching ...Meta class in this package with
		// a public no-argument constructor to end up in the map.
		addClassMeta( ChangeContents.class );
		addClassMeta( ChangeInfo.class );
		addClassMeta( ChatData.class );
		addClassMeta( Contents.class );
		addClassMeta( DrawData.class );
		addClassMeta( DrawPoint.class );
		addClassMeta( LayoutData.class );
		addClassMeta( LayoutInfo.class );
		addClassMeta( Member.class );
		addClassMeta( MouseInfo.class );
		addClassMeta( NotifyTransferStatus.class );
		addClassMeta( Page.class );
		addClassMeta( Partition.class );
		addClassMeta( ReqChat.class );
		addClassMeta( ReqContents.class );
		addClassMeta( ReqDrawData.class );
		addClassMeta( ReqMeeting.class );
		addClassMeta( ReqScreenDrawData.class );
		addClassMeta( ReqScreenShare.class );
		addClassMeta( ReqSetServer.class );
		addClassMeta( ReqVoip.class );
		addClassMeta( ResChangeInfo.class );
		addClassMeta( ResChat.class );
		addClassMeta( ResContents.class );
		addClassMeta( ResDrawData.class );
		addClassMeta( ResMeeting.class );
		addClassMeta( ResVoip.class );
		addClassMeta( VoipDeviceInfo.class );
		addClassMeta( Server.class );
		addClassMeta( Tab.class );
		
		addClassMeta( ReqBookmark.class );
		addClassMeta( ResBookmark.class );
		addClassMeta( Bookmark.class );
		
		addClassMeta( LaserPointInfo.class );
		addClassMeta( CellweUpload.class);
		addClassMeta( CellweUploadFileInfo.class );
		addClassMeta( ReqNetworkType.class );
		addClassMeta( MobilePage.class );
		addClassMeta( ResScreenShare.class );
		addClassMeta( ReqRecord.class );
		addClassMeta( ResRecord.class );
		
		addClassMeta( RotateInfo.class );
		addClassMeta( DrawingMode.class );
		addClassMeta( RemoteControl.class );
		addClassMeta( ReqAppShare.class );
		
		addClassMeta( AndroidStringModel.class );
		addClassMeta( QnAData.class );
		addClassMeta( ReqQnA.class );
		addClassMeta( ResQnA.class );
		
		addClassMeta( ReqProxy.class );
		addClassMeta( SlideInfo.class );
		addClassMeta( ReqSetSlideInfo.class );
		addClassMeta( DialNumber.class );
		addClassMeta( ACDialNumber.class );
		addClassMeta( CountryCode.class );
		addClassMeta( ResDialInfo.class );
		addClassMeta( FeatureInfo.class );
		
		addClassMeta( ReqSendLog.class );
		addClassMeta( LogData.class );
		addClassMeta( MeetingOrder.class );
	}
	
	/**
	 * Resolves the meta by the class's fully qualified name and delegates to that object's own
	 * getFieldIndexer with the same class. It returns null when the class has no registered meta,
	 * for example a model whose Meta class failed to load.
	 */
	public ProtoBufMetaBase.ProtoBufMetaFieldInfo[] getFieldIndexer( Class<?> aClass )
	{
		ProtoBufMetaBase meta = mBodyFields.get( aClass.getName() );
		if( meta == null ) return null;
		
		return meta.getFieldIndexer( aClass );
	}
	
	/**
	 * Returns the static list itself, not a copy, so any change made through it is seen by every
	 * caller and every instance.
	 */
	public List<ProtoBufFieldInfo> getHeaderFields()
	{
		return mHeaderFields;
	}
	
	/**
	 * Expects the name in Class.getName() form, for example com.synono.doc.vcmsg.model.Page. A
	 * simple name such as Page finds nothing and yields null.
	 */
	public List<ProtoBufFieldInfo> getProtoBufFields( String fullClassName )
	{
		ProtoBufMetaBase meta = mBodyFields.get( fullClassName );
		if( meta == null ) return null;
		return meta.getProtoBufFields();
	}
}
