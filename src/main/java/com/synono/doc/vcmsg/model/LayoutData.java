/*
 * Describes a screen layout as a MsgBody: canvas action, focus, layout type, partitions and zoom
 * ratio, as public fields with plain accessors.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class LayoutData extends MsgBody {
	public int action;	//	canvas 상태
	public int	focused;	//	Focus
	/**
	 * Per the listed codes, 3 to 9 give an N×N grid where N is one less than the code, so 4 is
	 * 3x3; 0 and 1 both mean 1x1.
	 */
	public int layoutType;	//	화면 Layout(0-default(1x1), 1-1x1, 2-1x2, 3-2x2, 4-3x3, 5-4x4, 6-5x5, 7-6x6, 8-7x7, 9-8x8, 10-1+N)
	public List<Partition>	partitionList;	//	담당 화면
	public int	partitionRatio;	//	확대율
	
	public int getAction() {
		return action;
	}
	public int getFocused() {
		return focused;
	}
	public int getLayoutType() {
		return layoutType;
	}
	public List<Partition> getPartitionList() {
		return partitionList;
	}
	public int getPartitionRatio() {
		return partitionRatio;
	}
	public void setAction(int action) {
		this.action = action;
	}
	public void setFocused(int focused) {
		this.focused = focused;
	}
	public void setLayoutType(int layoutType) {
		this.layoutType = layoutType;
	}
	public void setPartitionList(List<Partition> partitionList) {
		this.partitionList = partitionList;
	}
	public void setPartitionRatio(int partitionRatio) {
		this.partitionRatio = partitionRatio;
	}	
}
