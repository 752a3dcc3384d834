/*
 * Keeps one descriptor's values in final fields set once by the constructor, with plain getters.
 * The pbmeta subclasses create these rows, and ProtoBufMetaBase.getFieldIndexer files them by
 * field number.
 */
package com.synono.doc.vcmsg.pbmeta;

import java.util.List;

/**
 * One row of a pbmeta table: the model's field name, its protobuf field number, whether the field
 * is required (always written) or optional (written only when set), its Java type and, for a List,
 * the element type.
 */
public class ProtoBufFieldInfo
{
	private final String mName;
	private final int mFieldNumber;
	private final boolean mRequired;
	private final Class<?> mJavaType;
	private final Class<?> mElementType;
	
	/**
	 * The four-argument form is for scalar fields and leaves the element type null.
	 */
	public ProtoBufFieldInfo( String name, int fieldNumber, boolean required, Class<?> javaType )
	{
		this( name, fieldNumber, required, javaType, null );
	}
	
	public ProtoBufFieldInfo( String name, int fieldNumber, boolean required, Class<?> javaType, Class<?> elementType )
	{
		mName = name;
		mFieldNumber = fieldNumber;
		mRequired = required;
		mJavaType = javaType;
		mElementType = elementType;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public int getFieldNumber()
	{
		return mFieldNumber;
	}
	
	public boolean isRequired()
	{
		return mRequired;
	}
	
	public Class<?> getJavaType()
	{
		return mJavaType;
	}
	
	public Class<?> getElementType()
	{
		return mElementType;
	}
	
	/**
	 * True only when the declared type is exactly List.class, so a row declared with
	 * ArrayList.class would not count. ReqSetServerMeta's serverList row is repeated, with element
	 * type Server.
	 */
	public boolean isRepeated()
	{
		return mJavaType == List.class;
	}
}
