/*
 * Describes thirteen fields of the Partition model, numbered 1 through 13 in call order.
 * ProtoBufMetaDef creates this object by reflection when it registers Partition, and two of the
 * entries refer to other registered models.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.Tab;

import java.util.List;

public class PartitionMeta extends ProtoBufMetaBase
{
    public PartitionMeta()
    {
        addMetaFieldInfo( new ProtoBufFieldInfo( "documentId"        , 1, true, String.class   ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "contentsName"      , 2, true, String.class ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "contentsType"      , 3, true, int.class    ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "rotation"          , 4, true, int.class    ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "pageNo"            , 5, true, int.class    ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "left"              , 6, true, int.class    ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "top"               , 7, true, int.class      ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "zoomRatio"         , 8, true, int.class    ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "fitToScreen"       , 9, true, int.class ) );
    	
    	ProtoBufFieldInfo fieldInfo;
    	// tabList is built into a local variable first and then added. The resulting entry has the
    	// same form as the inline ones, with Tab as the element class of the list.
    	fieldInfo = new ProtoBufFieldInfo( "tabList" , 10, true, List.class, Tab.class );
    	addMetaFieldInfo( fieldInfo );
    	// reqDrawData is a single nested model rather than a list, so only its class is given,
    	// with no element type. ReqDrawData has its own ReqDrawDataMeta registration.
    	addMetaFieldInfo( new ProtoBufFieldInfo( "reqDrawData"       , 11, true, ReqDrawData.class ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "ScreenWidth"       , 12, true, int.class ) );
    	addMetaFieldInfo( new ProtoBufFieldInfo( "ScreenHeight"      , 13, true, int.class ) );
    }

}
