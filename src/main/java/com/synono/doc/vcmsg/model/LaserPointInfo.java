package com.synono.doc.vcmsg.model;

/**
 * Laser pointer message body; the position is given in the coordinate space of ScreenWidth by
 * ScreenHeight.
 */
public class LaserPointInfo extends MsgBody {
	/**
	 * 0 closes the pointer and 1 opens it.
	 */
	public int LaserPointerStatus;	//	laser pointer 상태(0-laser pointer 닫기, 1-laser pointer 열기)
	public int LaserPosX;	//	laser pointer X 좌표
	public int	LaserPosY;	//	laser pointer Y 좌표
	/**
	 * A long, so it can hold millisecond epoch values.
	 */
	public long	LaserTimestamp;	//	laser pointer timestamp
	/**
	 * Preview size sent along with the point so a receiver of another size can scale it.
	 */
	public int	ScreenHeight;	//	문서 preview height
	public int	ScreenWidth;	//	문서 preview witdh
	
	public int getLaserPointerStatus() {
		return LaserPointerStatus;
	}
	public int getLaserPosX() {
		return LaserPosX;
	}
	public int getLaserPosY() {
		return LaserPosY;
	}
	public long getLaserTimestamp() {
		return LaserTimestamp;
	}
	public int getScreenHeight() {
		return ScreenHeight;
	}
	public int getScreenWidth() {
		return ScreenWidth;
	}
	public void setLaserPointerStatus(int laserPointerStatus) {
		LaserPointerStatus = laserPointerStatus;
	}
	public void setLaserPosX(int laserPosX) {
		LaserPosX = laserPosX;
	}
	public void setLaserPosY(int laserPosY) {
		LaserPosY = laserPosY;
	}
	public void setLaserTimestamp(long laserTimestamp) {
		LaserTimestamp = laserTimestamp;
	}
	public void setScreenHeight(int screenHeight) {
		ScreenHeight = screenHeight;
	}
	public void setScreenWidth(int screenWidth) {
		ScreenWidth = screenWidth;
	}	
}
