/*
 * Collects a message's field rows in the order they are added. On demand it turns them into an
 * array indexed by field number, with each row paired with the model class's reflected public
 * Field of the same name.
 */
package com.synono.doc.vcmsg.pbmeta;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the hand-written pbmeta tables. Each subclass adds its rows in its constructor.
 */
public class ProtoBufMetaBase
{
	/**
	 * Filled by subclass constructors through addMetaFieldInfo, in the order they call it.
	 */
	private final List<ProtoBufFieldInfo> mFields = new ArrayList<ProtoBufFieldInfo>();
	
	/**
	 * Cached result of getFieldIndexer; null until the first successful call.
	 */
	private ProtoBufMetaFieldInfo[] mFieldIndexer;
	
	/**
	 * A row joined to the model class's public field of the same name.
	 */
	public static final class ProtoBufMetaFieldInfo
	{
		public final ProtoBufFieldInfo mInfo;
		public final Field mField;
		
		public ProtoBufMetaFieldInfo( ProtoBufFieldInfo info, Field field )
		{
			mInfo = info;
			mField = field;
		}
	}
	
	public void addMetaFieldInfo( ProtoBufFieldInfo info )
	{
		mFields.add( info );
	}
	
	public List<ProtoBufFieldInfo> getProtoBufFields()
	{
		return mFields;
	}
	
	/**
	 * Returns the rows indexed by field number (entries of unused numbers are null), each joined to
	 * the model field it names. Built once, on the first call.
	 */
	public synchronized ProtoBufMetaFieldInfo[] getFieldIndexer( Class<?> aClass )
	{
		// Once the array is built, later calls return it whatever class they pass, so each meta
		// object serves one model class.
		if( mFieldIndexer != null ) return mFieldIndexer;
		
		int maxNumber = 0;
		for( ProtoBufFieldInfo info : mFields )
		{
			maxNumber = Math.max( maxNumber, info.getFieldNumber() );
		}
		
		// Sized by the highest field number: ServerMeta's numbers 1 to 4 give length 5, with index
		// 0 left null.
		ProtoBufMetaFieldInfo[] indexer = new ProtoBufMetaFieldInfo[maxNumber + 1];
		for( ProtoBufFieldInfo info : mFields )
		{
			try
			{
				// getField finds only public fields. If two rows share a number, the later row
				// overwrites the earlier one.
				indexer[info.getFieldNumber()] = new ProtoBufMetaFieldInfo( info, aClass.getField( info.getName() ) );
			}
			catch (NoSuchFieldException e)
			{
				// A row naming a field the class lacks fails on first use, with the class and
				// field named in the message.
				throw new IllegalStateException( aClass.getName() + " has no public field " + info.getName(), e );
			}
		}
		// Assigned only after every row resolves, so a failed call leaves the cache null and the
		// next call tries again.
		mFieldIndexer = indexer;
		return indexer;
	}
}
