package com.synono.doc.vcmsg.model;

import java.util.List;

/**
 * Shared document message body; contentsType and format use parallel code tables 1 to 13.
 */
public class Contents extends MsgBody {
	public String		contentsName;		// 공유할 자료 이름
	public int			contentsType;		// 공유할 자료 형태 (1-신규파일, 2-무료자료, 3-유료자료, 4-스크린셰어, 5-북마크, 6-Add impress, 7-모바일, 8-Countdown Contents, 
											// 9-Public Contetns, 10-소셜컨텐츠카드, 11-소셜컨텐츠헌장, 12-소셜컨텐츠지제공, 13-소셜컨텐츠상품(URL))
	public String		documentId;			// 전송할 슬라이드 ID
	public int			downloadPageCnt;	// Content의 다운로드 권장 페이지 개수
	/**
	 * Key kept as plain text in this message body.
	 */
	public String		encryptKey;			// content 파일의 encrypt key
	public int			format;				// 공유할 자료 형식(1-PDF, 2-FILE, 3-URL, 4-ScreenShare, 5-Bookmark, 6-Add Impres, 7-Mobile Doc, Screen
											//   8-COUNTDOWN TIME, 9-Public Mobile Document, Screen, 
											//	 10-소셜컨텐츠카드, 11-소셜컨텐츠헌장, 12-소셜컨텐츠지제공, 13-소셜컨텐츠상품(URL))
	public boolean		isNeedWatermark;	// 워터마크 사용 유무(TRUE/FALSE)
	public int			lastSlideNo;		// 마지막 슬라이드 페이지 번호
	public String		ownerId;			// 해당 Data가 속한 owner
	public List<Page>	pageList;			// 공유할 자료의 페이지 정보
	public String		registerDate;		// 자료 등록일시(YYYY-MM-DD-HH:MM:SS)
	public String		registerUserId;		// 자료 등록자
	public int			roomNo;				// 회의방번호
	/**
	 * Boolean here, though the comment gives 0/1 values where 0 means WMS is used; check the
	 * sender's mapping before relying on it.
	 */
	public boolean		security;			// WMS 사용 유무(0-WMS 사용, 1-WMS 미사용)
	/**
	 * Defaults to 1 per the comment, but an unset int field reads as 0.
	 */
	public int			startSlideNo;		// 첫번째 슬라이드 페이지 번호(default 1)
	public int			storageType;		// 저장타입(컨텐츠 저장위치 1-IIS, 2-Riverbed, 3-WMS)
	public int			totalPages;			// 총 페이지수
	/**
	 * Three states: 0 waiting, 1 sent, -1 error.
	 */
	public int			transferred;		// 전송여부(0-대기, 1-전송완료, -1-전송에러)
	public List<String> transformedTypes;	// 파일 포멧 타입(pdf, flash, thumnail)
	/**
	 * Codes, not percentages: for example 3 means 125%, and 0 keeps the original size.
	 */
	public int			zoomRatio;			// 공유문서 배율(0-original, 1-공유자료 종합등록, 2-100%, 3-125%, 4-150%, 5-175%, 6-200%, 7-225%, 8-250%)
	
	public String getContentsName() {
		return contentsName;
	}
	public int getContentsType() {
		return contentsType;
	}
	public String getDocumentId() {
		return documentId;
	}
	public int getDownloadPageCnt() {
		return downloadPageCnt;
	}
	public String getEncryptKey() {
		return encryptKey;
	}
	public int getFormat() {
		return format;
	}
	/**
	 * Boolean getters are named get... rather than is..., matching the field names.
	 */
	public boolean getIsNeedWatermark() {
		return isNeedWatermark;
	}
	public int getLastSlideNo() {
		return lastSlideNo;
	}
	public String getOwnerId() {
		return ownerId;
	}
	public List<Page> getPageList() {
		return pageList;
	}
	public String getRegisterDate() {
		return registerDate;
	}
	public String getRegisterUserId() {
		return registerUserId;
	}
	public int getRoomNo() {
		return roomNo;
	}
	public boolean getSecurity() {
		return security;
	}
	public int getStartSlideNo() {
		return startSlideNo;
	}
	public int getStorageType() {
		return storageType;
	}
	public int getTotalPages() {
		return totalPages;
	}
	public int getTransferred() {
		return transferred;
	}
	public List<String> getTransformedTypes() {
		return transformedTypes;
	}
	public int getZoomRatio() {
		return zoomRatio;
	}
	public void setContentsName(String contentsName) {
		this.contentsName = contentsName;
	}
	public void setContentsType(int contentsType) {
		this.contentsType = contentsType;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setDownloadPageCnt(int downloadPageCnt) {
		this.downloadPageCnt = downloadPageCnt;
	}
	public void setEncryptKey(String encryptKey) {
		this.encryptKey = encryptKey;
	}
	public void setFormat(int format) {
		this.format = format;
	}
	public void setIsNeedWatermark(boolean isNeedWatermark) {
		this.isNeedWatermark = isNeedWatermark;
	}
	public void setLastSlideNo(int lastSlideNo) {
		this.lastSlideNo = lastSlideNo;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public void setPageList(List<Page> pageList) {
		this.pageList = pageList;
	}
	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}
	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
	}
	/**
	 * Setter name is spelled setRommNo; a bean mapping that looks for setRoomNo will not find it.
	 */
	public void setRommNo(int roomNo) {
		this.roomNo = roomNo;
	}
	public void setSecurity(boolean security) {
		this.security = security;
	}
	public void setStartSlideNo(int startSlideNo) {
		this.startSlideNo = startSlideNo;
	}
	/**
	 * Named setStorageType_ with a trailing underscore, so tools that look for setStorageType will
	 * not match it.
	 */
	public void setStorageType_(int storageType) {
		this.storageType = storageType;
	}
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	public void setTransferred(int transferred) {
		this.transferred = transferred;
	}
	public void setTransformedTypes(List<String> transformedTypes) {
		this.transformedTypes = transformedTypes;
	}
	public void setZoomRatio(int zoomRatio) {
		this.zoomRatio = zoomRatio;
	}
}
