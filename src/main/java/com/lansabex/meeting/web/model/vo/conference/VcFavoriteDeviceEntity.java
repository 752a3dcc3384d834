package com.lansabex.meeting.web.model.vo.conference;

/**
 * The user's favourite room devices (favoriteDeviceList). devices stays null when the JSON has no deviceList.
 */
public class VcFavoriteDeviceEntity extends VcSearchDeviceEntity {
}
