/*
 * Keeps the meeting's member list and the logged-in member, and forwards role actions to a role
 * handler chosen from the conference mode and the member's chairman status. UI requests such as
 * remove, unmute, lock, delegate, close and extend go to roleHandler, and most return -1 when no
 * handler exists. Server data arrives through updateMemberList2, which merges API members into
 * memberList and recounts them, and through checkChangeInfo, which dispatches role changes, leave
 * events and conference-info changes. memberList starts null, so setMemberList must run before any
 * method that iterates it. Role events and updateAuth do nothing until setLoginMember2 has stored
 * the logged-in member.
 */
package unnamed;

import android.text.TextUtils;

import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResChangeInfo;

import java.util.List;

/**
 * 사용자의 역할 등 사용자 정보를 관리한다.
 */
public abstract class MemberManager {
    
    /**
     * Set by setLoginMember2; checkChangeInfo, changeAuth and updateAuth return early while it is
     * null.
     */
    public MemberInfo loginMember = null;          // 로그인 멤버의 정보
    /**
     * Shared list that setMemberList stores by reference; addMember, deleteMemberAll and the
     * update methods change the caller's list object itself.
     */
    public List<MemberInfo> memberList = null;     // 회의 내 멤버 정보
    /**
     * Number of members whose status is 1, rebuilt by countMember and decremented by removeMember.
     */
    public int activeCount = 0; 		            // 회의 접속 사용자 수
    /**
     * Number of members with any status other than 1, rebuilt by countMember and incremented by
     * removeMember.
     */
    public int inactiveCount = 0; 		            // 회의 접속 예정 사용자 수

    /**
     * Receives every role request; it holds a WebinarRole, ChairmanControl or
     * AttendanceRequestHandler, and stays null if the constructor found no conference.
     */
    public SettingsAccessor roleHandler;

    /**
     * With no conference the constructor returns and leaves roleHandler null, so the delegating
     * methods return -1 until setRoleType2 runs, for example from setLoginMember2. Mode 4 installs
     * WebinarRole, which setRoleType2 then refuses to replace for the life of this object.
     */
    public MemberManager(boolean isChairman) {
        logInfo("User() created====");
        if (AppContext.meetingSession.getConference() == null) {
            logError("ConferenceManager is null!!");
            return;
        }
        // 4: 웨비나 회의
        if (AppContext.meetingSession.getConference().getConferenceMode() == 4) {
            roleHandler = new WebinarRole();
        } else {
            setRoleType2(isChairman);
        }
    }

    /**
     * 역할 상태를 조회한다. (대표, 발표, 필기)
     * @return roleType   int      요청에 대한 결과 코드
     */
    public int requestRemoveMember(String userID) {
        // -1 is the result returned when no handler exists; the other delegating methods use the
        // same check and result.
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }
        // The handler's result code is returned unchanged.
        return roleHandler.removeMember(userID);
    }

    /**
     * 대표권한 사용자가 다른 사용자가 가진 역할을 해제한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int withdrawPresentAuth(String userID) {
        logInfo("reqRemoveOtherRole()");
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // Passes the target user to the handler's withdrawPresentAuth and returns its result code.
        return roleHandler.withdrawPresentAuth(userID);
    }

    /**
     * 진행자 콘솔의 그리기 제어가 변경되었을 때 처리를 한다.
     * 옵션의 종류에 따라 사용자들의 권한 상태를 변경한다.
     * @return void
     */
    public void applyRoleOption(int option) {
        // Recomputes the drawing role 4 for every member. Option 1 grants it only to role 3
        // holders, option 2 to holders of role 2 or 3, and both remove it from everyone else. For
        // example, with option 2, A holding role 2, B holding role 3 and C holding neither, A and
        // B get role 4 and C loses it.
        switch (option) {
            case 1: // 진행자만
                for(MemberInfo member : memberList) {
                    if(member.hasRole(3)) {
                        member.setRole(4, true);
                    } else {
                        member.setRole(4, false);
                    }
                }
                break;
            case 2:
                for(MemberInfo member : memberList) {
                    if(member.hasRole(2) || member.hasRole(3)) {
                        member.setRole(4, true);
                    } else {
                        member.setRole(4, false);
                    }
                }
                break;
            case 3: // 허용
                for(MemberInfo member : memberList) {
                    // Option 3 grants role 4 to every member and never clears it.
                    member.setRole(4, true);
                }
                break;
            default:
                // Unknown options, such as 0, only log; every existing role 4 flag is left as it
                // was.
                logError("Invalid option!!!! option : " + option);
                break;
        }
    }

    /**
     * 회의 참가자들의 방입장 잠금 상태를 변경한다.
     * @return roleType   int      요청에 대한 결과 코드
     */
    public int setJoinLock2(boolean isLock){
        logInfo("setJoinLock() isLock : " + isLock);

        // The handler's result for the join lock is returned directly.
        return roleHandler.setJoinLock(isLock);
    }

    /**
     * 로그인 한 사용자의 정보를 저장한다.
     * @param memberInfo
     */
    public void setLoginMember2(MemberInfo memberInfo) {
        // A null argument is ignored, so loginMember and the handler keep their previous values.
        if(memberInfo == null)
            return;

        logDebug("setLoginMember() called *** Status : " + memberInfo.getStatus() + " | Host : " + memberInfo.isHost()
                + " | Wyz User : " + memberInfo.isActive());

        this.loginMember = memberInfo;
        // Replacing the handler first matters: setAuthority must be applied to the handler that
        // matches the login member's chairman role, not the previous one.
        setRoleType2(loginMember.hasRole(2));
        // Role 3 is passed as the presenter flag and role 4 as the drawing flag, to the handler
        // selected just above.
        roleHandler.setAuthority(loginMember.hasRole(3),
                loginMember.hasRole(4));
    }

    /**
     * The reference is stored, not copied.
     */
    public void setMemberList(List<MemberInfo> memberList) {
        this.memberList = memberList;
    }

    /**
     * 주최자 권한을 설정한다.
     * @return roleType   int      요청에 대한 결과 코드
     */
    public int setMicLock(boolean isLock) {
        if(roleHandler == null) {
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the mic lock is returned unchanged.
        return roleHandler.setMicLock(isLock);
    }

    /**
     * Chooses the handler class for chairman or attendee. A webinar handler is never replaced. A
     * new handler is created only when the class differs, so repeated calls keep the current
     * instance and any authority already set on it.
     */
    public final void setRoleType2(boolean isChairman) {
        logDebug("setRoleType() isChairman :  " + isChairman);
        if (roleHandler instanceof WebinarRole) {
            logInfo("Webinar attendance - cannot change role type");
            return;
        }
        if (isChairman) {
            // Becoming chairman marks the conference as extendable when a conference exists;
            // switching back to attendee does not reset that flag.
            if (!(roleHandler instanceof ChairmanControl)) {
                roleHandler = new ChairmanControl();
                if (AppContext.meetingSession.getConference() != null) {
                    AppContext.meetingSession.getConference().setExtendable(true);
                }
            }
        } else {
            if (!(roleHandler instanceof AttendanceRequestHandler)) {
                // Any non-chairman state, including a null handler, ends with an
                // AttendanceRequestHandler.
                roleHandler = new AttendanceRequestHandler();
            }
        }
    }

    /**
     * 특정 사용자가 가진 역할을 조회한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int requestUnMuteReject(String userID){
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the rejected unmute request is returned unchanged.
        return roleHandler.requestUnMuteReject(userID);
    }

    /**
     * 대표권한 사용자가 다른 사용자가 가진 역할을 해제한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int requestUnMute(String userID) {
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the unmute request is returned unchanged.
        return roleHandler.requestUnMute(userID);
    }

    /**
     * Sets or clears one role flag on the first member whose id matches; an unknown id changes
     * nothing. The whole method does nothing while loginMember is null, even though it otherwise
     * ignores the login member.
     */
    public final void updateAuth(String userId, int roleType, boolean isActive) {
        logDebug("========================updateAuth() userId : " + userId);
        if(loginMember == null)
            return;

        for(MemberInfo memberInfo : memberList) {
            if(memberInfo.getUserId().equals(userId)) {
                memberInfo.setRole(roleType, isActive);
                logDebug("========================memberInfo : " + memberInfo.toString());
                break;
            }
        }
    }

    /**
     * For each API member, integer flags become booleans, unknown ids are built into new
     * MemberInfo objects and appended, and known ids are overwritten field by field in place.
     * countMember then rebuilds the counters from the merged list.
     */
    public void updateMemberList2(List<Member> apiMembers) {
        logInfo("updateMemberList() called *** memberList Size = "
                + apiMembers.size());

        // Reset on every pass so that a match from the previous member cannot trigger the join
        // message for this one.
        MemberInfo newMember = null;
        for (Member member : apiMembers) {
            newMember = null;
            // Each flag is true only when the server value is exactly 1; 0, 2 or any other value
            // maps to false.
            boolean hostedStatus = (member.getIsHost() == 1);
            boolean chairmanStatus = (member.getIsChairman() == 1);
            boolean presentStatus = (member.getIsPresenter() == 1);
            boolean drawerStatus = (member.getIsWriter() == 1);
            boolean activeStatus = (member.getIsWyzUser() == 1);
            boolean mutedStatus = (member.getIsAttendMeeting() == 1);
            boolean recStatus = (member.getIsRecording() == 1);
            char deviceType = (char)member.getDeviceType();

            // findMember decides between insert and update; the update branch then scans the list
            // a second time to reach the same member.
            if (findMember(member.getUserId()) == null) {
                MemberInfo addedMember = new MemberInfo(member.getUserId(),
                        member.getStatus(), hostedStatus, chairmanStatus,
                        presentStatus, drawerStatus, member.getStartTime(),
                        member.getEndTime(), activeStatus, deviceType,
                        member.getProfileInitial(),
                        member.getKorName(),
                        member.getProfileImageURL(),
                        member.getEngName(),
                        mutedStatus,
                        member.getKorClass(),
                        member.getKorDept(),
                        member.getKorCompany(),
                        member.getEngClass(),
                        member.getEngDept(),
                        member.getEngCompany(),
                        member.getIsICBMember(),
                        member.getUserMode(),
                        member.getMaxResolution(),
                        member.getVideoSSRC(),
                        member.getVideoStatus(),
                        member.getAudioSSRC(),
                        member.getAudioStatus(),
                        member.getScreenShareSSRC(),
                        member.getLayoutId(),
                        member.getMediaLayer(),
                        member.getCurrentLayer(),
                        member.getNetworkLevel(),
                        member.getAudioEnable(),
                        member.getVideoEnable(),
                        member.getAudioshareOnOff(),
                        member.getVideoOffReason(),
                        member.getIsPredefineLeader(),
                        member.getIsViewer(),
                        member.getIsPredefinePresenter(),
                        recStatus,
                        member.getAccessPath(),
                        member.getZoneid(),
                        member.getTelephone(),
                        member.getMobile(),
                        member.getVideoGroupCode(),
                        member.getIsInvited(),
                        member.getLeaveReason(),
                        member.getIsNeedWatermark()
                );
                // The guest name is ensured before the member is appended, so the list never holds
                // the new member without it.
                AppContext.meetingSession.getConference().ensureGuestName(addedMember);
                addMember(addedMember);
            } else {
                // Updates go to the member object already in the list, so references held
                // elsewhere see the new values.
                for (MemberInfo m : memberList) {
                    if (m.getUserId().equals(member.getUserId())) {
                        m.setStatus(member.getStatus());
                        m.setHost(hostedStatus);
                        // Roles 2, 3 and 4 are overwritten from the server flags on every sync,
                        // which replaces local changes made by changeAuth or applyRoleOption.
                        m.setRole(2, chairmanStatus);
                        m.setRole(3, presentStatus);
                        m.setRole(4, drawerStatus);

                        m.setJoinTime(member.getStartTime());
                        m.setLeaveTime(member.getEndTime());
                        m.setActive(activeStatus);
                        m.setShortcut(deviceType);
                        m.setSeatIndex(member.getProfileInitial());
                        m.setUserName(member.getKorName());
                        m.setUserNameEn(member.getEngName());
                        m.setEmail(member.getKorClass());
                        m.setPhone(member.getKorDept());
                        m.setDepartment(member.getKorCompany());
                        m.setPosition(member.getEngClass());
                        m.setCompanyName(member.getEngDept());
                        m.setTeamName(member.getEngCompany());
                        m.setStatusMessage(member.getProfileImageURL());
                        m.setMuted(mutedStatus);
                        m.setCallType(member.getIsICBMember());
                        m.setSeq(member.getUserMode());
                        m.setSlot(member.getMaxResolution());
                        m.setVSsrc(member.getVideoSSRC());
                        m.setVideoState(member.getVideoStatus());
                        m.setASsrc(member.getAudioSSRC());
                        // Audio counts as on only when the status is exactly 1.
                        m.setAudioOn(member.getAudioStatus() == 1);
                        m.setSSsrc(member.getScreenShareSSRC());
                        m.setTimestamp(member.getLayoutId());
                        m.setOrder(member.getMediaLayer());
                        m.onAudioEvent(member.getCurrentLayer());
                        m.setPinIndex(member.getNetworkLevel());
                        m.setRecording(member.getAudioEnable());
                        m.setPinned(member.getVideoEnable());
                        m.setVolume(member.getAudioshareOnOff());
                        m.setVideoOffReason(member.getVideoOffReason());
                        m.setGroupCode(member.getIsPredefineLeader());
                        m.onStatusEvent(member.getIsViewer());
                        m.setShareState(member.getIsPredefinePresenter());
                        // Receives the same recording flag as recStatus; removeMember clears it
                        // through this setter.
                        m.setLocked(member.getIsRecording() == 1);
                        m.setAccessPath(member.getAccessPath());
                        m.setShareUrl(member.getZoneid());
                        m.setAvatarUrl(member.getTelephone());
                        m.setPhotoUrl(member.getMobile());
                        m.setVideoGroupCode(member.getVideoGroupCode());
                        m.setHandRaised(member.getIsInvited());
                        m.setPriority(member.getLeaveReason());
                        m.setWaitingRoom(member.getIsNeedWatermark());
                        m.refreshCountdown(true);

                        // The guest name is ensured again because the name fields were just
                        // overwritten.
                        AppContext.meetingSession.getConference().ensureGuestName(m);
                        logDebug("updateMember() *** Updated Member ID : "
                                + m.getUserId() + ", status : "
                                + m.getStatus() + ", member : "
                                + m.toString() + ", member : "
                                + m.getUserNameEn());
                        newMember = m;
                        break;
                    }
                }
            }

            // newMember is set only in the update branch, so the 101 message follows status 1 only
            // for members already in the list; members whose call type is 1 never get it.
            if (newMember != null && newMember.getStatus() == 1) {
                if(newMember.getCallType() != 1)
                    AppContext.meetingSession.getChatting().addSystemMessage(101, newMember.getUserId(), null);
            }
        }

        countMember();
    }

    /**
     * Appends without a duplicate check; updateMemberList2 checks with findMember first, but if
     * another caller adds a duplicate, findMember returns the earlier entry.
     */
    public void addMember(MemberInfo member) {
        logDebug("addMemberList() called *** Added Member ID : "
                + member.getUserId());

        memberList.add(member);
    }

    /**
     * 서버에서 전달받은 권한 변경 정보를 로컬에 적용시킨다.
     * @param info ResChangeInfo       서버에서 전달받은 권한 정보
     */
    public void changeAuth(ResChangeInfo info) {
        // Applies a server role event. 190 moves chairman or presenter roles with swaps, and 192
        // grants them without clearing the previous holder. 191 and 193 handle only the presenter
        // role and abort at the first entry that is not role 3. Each branch first updates the
        // login member's handler, then the flags in memberList, then posts a chat system message.
        logInfo("changeAuth() eventType : " + info.getEventType());
        int privType = info.getEventType();
        // The first role 2 holder in list order, read before any change; it is "" when nobody
        // holds role 2. Because this runs before the loginMember check, memberList must be set
        // even then.
        String prevMember = findMemberIdByRole(2);
        if (loginMember == null)
            return;

        String loginMemberId = loginMember.getUserId();
        switch (privType) {
            // chairmanChanged stops the presenter message 202 only for entries after the chairman
            // entry; presenter entries listed earlier still post 202.
            case 190: {
                // 대표 변경이 처리되면 발표자 변경 이벤트는 보내지 않는다.
                boolean chairmanChanged = false;
                for (Member participant : info.getParticipantIDList()) {
                    participant.toString();
                    if (participant.getRoleType() == 2) {
                        //loginMember & changeTarget
                        if (loginMemberId.equals(participant.getUserId())) {
                            // If the login member is the new chairman it gets the chairman
                            // handler, and when it already presents, its presenter authority is
                            // set again on the new handler.
                            if (loginMember.hasRole(3)) {
                                setRoleType2(true);
                                roleHandler.setAuthority(
                                        true,
                                        loginMember.hasRole(4));
                            } else {
                                setRoleType2(true);
                            }
                        } else if (loginMemberId.equals(prevMember)) {
                            // The previous chairman, if it is the login member, falls back to the
                            // attendee handler.
                            setRoleType2(false);
                        }

                        // meetingType stays 0 when the manager is not alive, so the swap path is
                        // taken.
                        int meetingType = 0;
                        if(AppContext.isManagerAlive()) {
                            meetingType = AppContext.meetingSession.getConference().getConferenceMode();
                        } else {
                            logError("Manager is not available!!");
                        }
                        if(meetingType == 4) {
                            // In webinar mode the target gains role 2 without clearing it from the
                            // previous holder.
                            moveAuth(participant.getUserId(), 2);
                        } else {
                            // Moves role 2 from prevMember to the target; swapAuth does nothing if
                            // prevMember is "" or no longer holds the role.
                            swapAuth(prevMember, participant.getUserId(), 2);
                        }
                        AppContext.meetingSession.getChatting().addSystemMessage(201, participant.getUserId(), null);
                        chairmanChanged = true;
                    } else if (participant.getRoleType() == 3) {
                        //presenter
                        if (loginMemberId.equals(participant.getUserId())) {
                            // The presenter target gains authority. prevMember here is still the
                            // role 2 holder captured on entry, not the previous presenter.
                            roleHandler.setAuthority(true,loginMember.hasRole(4));
                        } else if (loginMemberId.equals(prevMember)) {
                            if(participant.getRoleType() == 3
                                    && loginMember.hasRole(3)){
                                roleHandler.setAuthority(
                                        false,
                                        loginMember.hasRole(4));
                            }
                            roleHandler.setAuthority(
                                    false,
                                    loginMember.hasRole(4));
                        } else if (participant.getRoleType() == 3
                                && loginMember.hasRole(3)) {
                            // Any other login member currently holding role 3 loses presenter
                            // authority.
                            roleHandler.setAuthority(
                                    false,
                                    loginMember.hasRole(4));
                        }
                        // findMemberIdByRole runs again here, so it sees roles changed by earlier
                        // entries. If nobody holds role 3 it returns "", swapAuth finds no member,
                        // and the target gets no role.
                        swapAuth(findMemberIdByRole(3),
                                participant.getUserId(),
                                3);
                        if (!chairmanChanged) {
                            AppContext.meetingSession.getChatting().addSystemMessage(202, participant.getUserId(), null);
                        }
                    }
                }
                break;
            }
            case 192: {
                // 대표 변경이 처리되면 발표자 변경 이벤트는 보내지 않는다.
                boolean chairmanChanged = false;
                for (Member participant : info.getParticipantIDList()) {
                    participant.toString();
                    if (participant.getRoleType() == 2) {
                        //loginMember & changeTarget
                        if (loginMemberId.equals(participant.getUserId())) {

                            if (loginMember.hasRole(3)) {
                                setRoleType2(true);
                                roleHandler.setAuthority(
                                        true, // PresentFlag
                                        loginMember.hasRole(4));
                            } else {
                                // Same chairman handler switch as event 190, but a login member
                                // who was the previous chairman keeps the chairman handler.
                                setRoleType2(true);
                            }
                        }
                        // Only grants the role; the previous holder keeps it, so two members can
                        // hold role 2 or 3, and findMemberIdByRole returns whichever comes first.
                        updateAuth(participant.getUserId(),
                                participant.getRoleType(),
                                true);

                        AppContext.meetingSession.getChatting().addSystemMessage(201, participant.getUserId(), null);
                        chairmanChanged = true;
                    } else if (participant.getRoleType() == 3) {
                        //presenter
                        if (loginMemberId.equals(participant.getUserId())) {
                            roleHandler.setAuthority(
                                    true,
                                    loginMember.hasRole(4));
                        } else if (loginMember.hasRole(3)) {
                            // The login member loses presenter authority whenever it holds role 3
                            // and is not the target.
                            roleHandler.setAuthority(
                                    false,
                                    loginMember.hasRole(4));
                        }
                        updateAuth(participant.getUserId(),
                                participant.getRoleType(),
                                true);

                        if (!chairmanChanged) {
                            AppContext.meetingSession.getChatting().addSystemMessage(202, participant.getUserId(), null);
                        }
                    }
                }
                break;
            }
            case 191:
                // Any entry that is not role 3 returns at once, skipping the remaining entries and
                // the applyRoleOption call below.
                for (Member participant : info.getParticipantIDList()) {
                    participant.toString();
                    if (participant.getRoleType() == 3) {
                        if (loginMemberId.equals(participant.getUserId())) {
                            roleHandler.setAuthority(true, loginMember.hasRole(4));
                        } else if (loginMemberId.equals(prevMember)) {
                            roleHandler.setAuthority(false, loginMember.hasRole(4));
                        } else if (participant.getRoleType() == 3
                                && loginMember.hasRole(3)) {
                            roleHandler.setAuthority(false, loginMember.hasRole(4));
                        }
                        swapAuth(findMemberIdByRole(3),
                                participant.getUserId(),
                                3);
                            // Message 202 is posted for each presenter entry; this event has no
                            // chairman flag to suppress it.
                            AppContext.meetingSession.getChatting().addSystemMessage(202, participant.getUserId(), null);
                    } else {
                        logError("Not Present Authority!!!!!!");
                        return;
                    }
                }
                break;
            case 193:
                // Same abort on non-presenter entries as 191, skipping applyRoleOption as well.
                for (Member participant : info.getParticipantIDList()) {
                    participant.toString();
                    if (participant.getRoleType() != 3) {
                        logError("Not Present Authority!!!!!!");
                        return;
                    } else {
                        if (loginMember.getUserId().equals(participant.getUserId())) {

                            roleHandler.setAuthority(true, loginMember.hasRole(4));
                        } else if (loginMember.hasRole(3)) {
                            roleHandler.setAuthority(false, loginMember.hasRole(4));
                        }
                        swapAuth(findMemberIdByRole(3),
                                participant.getUserId(),
                                3);
                        // Unlike the other events, the message carries the current user's id from
                        // getMyself rather than the participant's id.
                        AppContext.meetingSession.getChatting().addSystemMessage(202,
                                AppContext.meetingSession.getConference().getMyself().getUserId(), null);
                    }
                }
                break;
            // Other event types change no roles but still reach applyRoleOption.
            default:
                break;
        }

        // Drawing rights (role 4) are recomputed for everyone after every role change, using the
        // mapped status that changeConfInfo stores from the drawing role option.
        applyRoleOption(AppContext.meetingSession.getConference().getConferenceInfo().getMappedStatus());
    }

    public final void changeConfInfo(ResChangeInfo info) {
        logInfo("changeConfInfo()");

        // Fields are written into the conference's ConferenceInfo2 object and then handed back
        // through setConferenceInfo2.
        ConferenceInfo2 confInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        confInfo.setStatus(info.getConferenceStatus());
        confInfo.setServerTime(info.getServerTime());
        confInfo.setStartTime(info.getStartConferenceTime());
        confInfo.setEndTime(info.getEndConferenceTime());
        // Runs after the server, start and end times have been stored.
        confInfo.setConferenceTime();

        confInfo.setTitle(info.getConferenceTitle());
        confInfo.setAutoExtendTime(info.getIsAutoExtendTime());
        confInfo.setAgenda(info.getConferenceAgenda());

        confInfo.setMaxParticipants(info.getRecordingRole());
        // This value is the option that changeAuth later passes to applyRoleOption; only 1, 2 and
        // 3 change drawing rights.
        confInfo.setMappedStatus(info.getDrawingroleoption());
        confInfo.setSessionType(info.getStartAlarmTime());
        AppContext.meetingSession.getConference().setConferenceInfo2(confInfo);
    }

    /**
     * 대표권한 사용자가 다른 사용자에게 역할을 회의 중 위임할 수 없음을 설정한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int changeDrawRoleOption(int privType) {
        if(roleHandler==null){
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the drawing role option is returned unchanged.
        return roleHandler.changeDrawRoleOption(privType);
    }

    /**
     * 대표권한 사용자가 다른 사용자가 가진 역할을 해제한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int changeOtherRole(String userID) {
        logInfo("changeOtherRole()");
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // Forwards to the handler's givePresentAuth and returns its result code.
        return roleHandler.givePresentAuth(userID);
    }

    /**
     * 회의 중 변경된 권한정보를 체크한다
     * @return void
     */
    public void checkChangeInfo(int infoType, ResChangeInfo info) {
        logInfo("checkChangeInfo()");

        // Every info type is ignored until a login member is set, including conference-info
        // changes.
        if (loginMember == null)
            return;
        // 1066 carries role changes, 1065 leave events and 1062 conference info; any other type is
        // silently ignored.
        switch (infoType) {
            case 1066:
                changeAuth(info);
                break;

            case 1065:
                leaveMember2(info);
                break;
            case 1062:
                changeConfInfo(info);
                break;
        }
    }

    /**
     * 회의종료 사용자가 다른사용자의 역할을 해제한다. (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int closeMeeting2() {
        logInfo("closeMeeting()");

        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for closing the meeting is returned unchanged.
        return roleHandler.closeMeeting();
    }
    
    /**
     * Counts from zero each time. Status 1 is active and anything else, including status 2 set by
     * removeMember, is inactive. For example, statuses 1, 2, 1, 0 give active 2 and inactive 2,
     * logged as "2/4".
     */
    public final void countMember() {
        logInfo("countMember() called");

        activeCount = 0;
        inactiveCount = 0;
        for (MemberInfo m : memberList) {
            logDebug("userId : " + m.getUserId() + ", status : " + m.getStatus() + ", m : " + m.toString());
            if(m.getStatus() == 1) {
                activeCount++;
            } else {
                inactiveCount++;
            }
        }

        logInfo("countMember() *** Result of Counting Members : "
                + activeCount + "/" + (activeCount + inactiveCount));
    }

    public abstract int declareChairmanAuth();

    /**
     * 대표권한을 다른 사용자에게 위임한다.
     * @return roleType   int      요청에 대한 결과 코드
     */
    public int delegateChairmanAuth2(String userID){
        logInfo("delegateChairmanAuth()");
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the chairman delegation is returned unchanged.
        return roleHandler.delegateChairmanAuth(userID);
    }

    /**
     * Clears the list contents in place, so the caller's list is emptied too; loginMember and
     * roleHandler are kept. A null list is skipped.
     */
    public void deleteMemberAll() {
        logInfo("deleteMemberAll()" + this);
        activeCount = 0;
        inactiveCount = 0;
        if(memberList != null) {
            memberList.clear();
        }
    }

    /**
     * 회의를 종료한다.  (대표, 발표, 필기)
     * @return roleType   int      발표/필기 / 제어 단계 체크
     */
    public int extendEndTime(){
        if(roleHandler == null){
            logError("role instance is null!!!!");
            return -1;
        }

        // Forwards to the handler's extendEndTime and returns its result code.
        return roleHandler.extendEndTime();
    }

    /**
     * Returns the first holder of the role in list order, or "" when none holds it. Passed to
     * findMember, "" matches only a member whose id is empty.
     */
    public final String findMemberIdByRole(int roleType) {
        logInfo("findMemberIdByRole()");
        for (int index = 0; index < memberList.size(); index++) {
            MemberInfo targetMember = memberList.get(index);
            if (targetMember.hasRole(roleType)) {
                logDebug("findMemberIdByRole() UserID : " + targetMember.getUserId());
                return targetMember.getUserId();
            }
        }

        return "";
    }

    public MemberInfo getLoginMember() {
        return loginMember;
    }

    /**
     * Linear scan returning the first member with an equal id, or null; a null userId matches
     * nothing.
     */
    public MemberInfo findMember(String userId) {
        MemberInfo memberInfo = null;
        for(MemberInfo m : memberList) {
            if(m.getUserId().equals(userId)) {
                memberInfo = m;
                break;
            }
        }
        return memberInfo;
    }

    /**
     * 회의 접속자 리스트를 반환한다.
     * @return 접속자 리스트
     */
    public List<MemberInfo> getGroupList2() {
        // Returns the live list held in the field, so changes made by the caller affect this
        // manager.
        logDebug("getGroupList() called *** List Size : " + memberList.size());
        return memberList;
    }

    public int requestRemainingTime(){
        if(roleHandler==null) {
            logError("role instance is null!!!!");
            return -1;
        }

        // The handler's result code for the remaining-time request is returned unchanged.
        return roleHandler.requestRemainingTime();
    }

    /**
     * 회의에서 퇴장 요청을 한다.
     */
    public int leaveMeeting() {
        // Sends a leave request built from an empty ReqMeeting and the conference callback, and
        // returns the result of send; local member state is not changed here.
        logInfo("leaveMeeting");

        ReqMeeting reqMeeting = new ReqMeeting();
        MeetingLeaveRequest meetingLeaveRequest = new MeetingLeaveRequest(reqMeeting, AppContext.meetingSession.getConference().getMeetingCallback());
        return meetingLeaveRequest.send();
    }

    public void leaveMember2(ResChangeInfo info) {
        logInfo("leaveMember() called ***");

        // 103 removes every listed participant as forced, 102 removes only the requesting user as
        // a voluntary leave, and any other type changes nothing.
        if (info.getEventType() == 103) {
            List<Member> apiMembers = info.getParticipantIDList();
            for (Member member : apiMembers) {
	            removeMember(member.getUserId(), true);
            }
        } else if (info.getEventType() == 102) {
	        removeMember(info.getRequestUserID(), false);
        }
    }

    public void removeMember(String userId, boolean forced) {
        logInfo("leaveMember() called / Forced " + forced);
        // Counters are adjusted before the lookup, so an unknown user ID still shifts one member
        // from active to inactive; countMember resets them later.
        activeCount--;
        inactiveCount++;

        // The member stays in memberList; removal only changes its status, roles and recording
        // flag.
        MemberInfo member = findMember(userId);
        if(member == null) {
            logDebug(userId + " is not a member!!!!");
            return;
        }

        // if there is an active speaker compare and ensure to reset it if needed
        String activeSpeaker = AppContext.meetingSession.getVoip().getActiveSpeakerId();
        // The active speaker is cleared only when it is the member who is leaving.
        if(!TextUtils.isEmpty(activeSpeaker) && activeSpeaker.equals(userId)) {
            logDebug("Active speaker leaved");
            AppContext.meetingSession.getVoip().clearActiveSpeaker();
        }

        // if there is fixed video compare and ensure to reset it if needed
        String fixedVideoUserId = AppContext.meetingSession.getConference().getFixedVideoUserId();
        // The fixed video user is reset to "" only when it is the member who is leaving.
        if(!TextUtils.isEmpty(fixedVideoUserId)
                && fixedVideoUserId.equals(userId)) {
            logDebug("fixedVideoUserId leaved");
            AppContext.meetingSession.getConference().setFixedVideoUserId("");
        }

        // A forced removal posts 103 and keeps the status. A voluntary leave sets status 2, which
        // countMember treats as inactive, and posts 104 with error report 80016 when the priority
        // is 1, otherwise 102. Members whose call type is 1 get no message either way.
        if (forced) {
            if(member.getCallType() != 1)
            AppContext.meetingSession.getChatting().addSystemMessage(103, member.getUserId(), null);
        } else {
            member.setStatus(2);
            if(member.getCallType() != 1) {
                if (member.getPriority() == 1) {
                    // Send an ErrorReport
                    ErrorReporter.report(80016, member.getUserId());
                    AppContext.meetingSession.getChatting().addSystemMessage(104, member.getUserId(), null);
                } else AppContext.meetingSession.getChatting().addSystemMessage(102, member.getUserId(), null);
            }
        }

        if (AppContext.meetingSession.getConference().getConferenceMode() == 4) {
            if (member.hasRole(2) && member.hasRole(3)) {
                // In webinar mode the empty notice fires only when the leaving member held both
                // role 2 and role 3.
                AppContext.meetingSession.getConference().onNotifyEmpty(true);
            }
        }

        // All roles are cleared so findMemberIdByRole no longer returns a member who left.
        if(member.hasRole(2)) {
            member.setRole(2, false);
        }
        if(member.hasRole(3)) {
            member.setRole(3, false);
        }
        if(member.hasRole(4)) {
            member.setRole(4, false);
        }
        if (member.isRecording()) {
            // setLocked is the setter that holds the recording flag, as in updateMemberList2.
            member.setLocked(false);
        }
    }

    /**
     * All three log helpers add the "[User]" prefix and write through VcLogger at the matching
     * level.
     */
    public final void logDebug(String message) {
        VcLogger.debug("[User] " + message);
    }

    public final void logError(String message) {
        VcLogger.error("[User] " + message);
    }

    public final void logInfo(String message) {
        VcLogger.info("[User] " + message);
    }

    /**
     * Grants the role to currentId without clearing it from anyone else; an id not found in the
     * list only logs.
     */
    public final void moveAuth(String currentId, int roleType) {
        logDebug("webinar - moveAuth");
        MemberInfo prevMember = findMember(currentId);
        if(prevMember == null) {
            logError("Invalid request!! prevMemeber");
            return;
        }

        updateAuth(currentId, roleType, true);
    }

    /**
     * Requires prevId to exist and hold the role, and nextId to exist; otherwise nothing changes.
     * For example, with A holding role 3 and B as next, A ends false and B true. If both ids are
     * the same, the role is cleared and then set again, so it ends true. Both steps go through
     * updateAuth and do nothing while loginMember is null.
     */
    public final void swapAuth(String prevId, String nextId, int roleType) {
        MemberInfo prevMember = findMember(prevId);
        if (prevMember == null || !prevMember.hasRole(roleType)) {
            logError("Invalid request!! prevMemeber");
            return;
        } else if (findMember(nextId) == null) {
            logError("Invalid request!! prevMemeber");
            return;
        }

        updateAuth(prevId, roleType, false);
        updateAuth(nextId, roleType, true);
    }

    /**
     * Only logs; no state is touched.
     */
    public void removeChangeInfoAll() {
        logInfo("removeChangeInfoAll()");
    }
}
