/*
 * Builds ordered participant lists for meeting views from the shared AppContext.meetingSession
 * conference. Each arrange method clears the caller's list (unless it returns early for a missing
 * session or conference), passes participants through filterVisibleParticipants and skips the
 * local user. It splits the rest into four buckets by two boolean tests and appends them in a
 * fixed order after myself and any role holders. arrangeByMode picks one arrange method from view
 * flags. Only arrangeListFull recomputes attendeeCount, so getAttendeeCount reflects the last call
 * to it, made directly or through arrangeList or arrangeByMode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AttendanceManager {

	/**
	 * Shared instance, created on the first getInstance call; being public, it can also be
	 * replaced directly.
	 */
	public static AttendanceManager instance = null;

	/**
	 * Recomputed only by arrangeListFull. It counts status-1 participants whose seq is not 4 (role
	 * holders included), plus one for a guest member. The guest is not counted when
	 * viewCategorySpeaker returns first.
	 */
	public int attendeeCount = 0;

	public static AttendanceManager getInstance() {
		if (instance == null)
			instance = new AttendanceManager();
		return instance;
	}

	/**
	 * Fixes attendanceSpeaker to false, so buckets are sorted by resolved name and the seq-1
	 * call-type-1 member is appended at the end.
	 */
	public void arrangeList(List<MemberInfo> members, boolean displayWaiting, boolean includeIdle, boolean viewCategorySpeaker) {
		arrangeListFull(members, displayWaiting, includeIdle, viewCategorySpeaker, false);
	}

	/**
	 * Output order is: myself when includeIdle, then the chairman and presenter if they have
	 * status 1, then the two status-1 buckets. Unless displayWaiting, the other-status chairman,
	 * presenter and two buckets follow. Unless viewCategorySpeaker, the user and guest members
	 * come last.
	 */
	public void arrangeListFull(List<MemberInfo> members, boolean displayWaiting, boolean includeIdle, boolean viewCategorySpeaker, boolean attendanceSpeaker) {
		// Returns before clearing, so the caller's list keeps its old contents and attendeeCount
		// keeps its old value.
		if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null)
			return;
		List<MemberInfo> filteredMembers = filterVisibleParticipants(AppContext.meetingSession.getConference().getParticipants());
		List<MemberInfo> connectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> connectedNotSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedNotSpeaker = new ArrayList<MemberInfo>();

		MemberInfo myself = AppContext.meetingSession.getConference().getMyself();
		members.clear();
		MemberInfo guestMember = null;
		MemberInfo userMember = null;
		MemberInfo chairman = null;
		MemberInfo presenter = null;
		attendeeCount = 0;
		for (MemberInfo m : filteredMembers) {
			// Call-type-1 members never enter the buckets: seq 1 becomes userMember, seq 2 becomes
			// guestMember, and any other seq is dropped. A later match overwrites an earlier one.
			if (m.getCallType() == 1) {
				VcLogger.debug(
						"dev:: [icb] id = " + m.getUserId() + ", korName = " + m.getUserName() + ", engName = " + m.getUserNameEn() + ", userMode = " + m.getSeq() + ", status = " +
								m.getStatus() + ", ssrc = " + m.getASsrc() + ", videoState = " + m.getVideoState() + ", isEnableVideo = " + m.isPinned());
				if (m.getSeq() == 1) {
					userMember = m;
				} else if (m.getSeq() == 2) {
					guestMember = m;
				}
				continue;
			}
			if (myself.getUserId().equals(m.getUserId()))
				continue;
			// role 2 is the chairman, role 3 the presenter
			if (m.hasRole(2)) {
				log("ROLE_CHAIRMAN = " + m.getUserId());
				// Only the last chairman in iteration order is kept; a member holding both roles
				// is treated as chairman only.
				chairman = m;
				continue;
			}
			if (m.hasRole(3)) {
				log("ROLE_PRESENTER = " + m.getUserId());
				presenter = m;
				continue;
			}
			log("Paticipant = " + m.getUserId() + " role = " + m.hasRole(2));
			// seq 4 members are still listed but not counted. For example, three status-1 members
			// with seq 1, 4 and 2 give attendeeCount 2.
			if (m.getStatus() == 1) {
				if (m.getSeq() != 4)
					++attendeeCount;
				if (m.isActive())
					connectedWithSpeaker.add(m);
				else
					connectedNotSpeaker.add(m);
			} else {
				if (m.isActive())
					disconnectedWithSpeaker.add(m);
				else
					disconnectedNotSpeaker.add(m);
			}
		}
		if (includeIdle) {
			members.add(myself);
			log("myself = " + myself.getUserId() + " role = " + myself.hasRole(2));
		}
		// A chairman or presenter without status 1 is not counted here. It is placed later, only
		// when displayWaiting is false.
		if (chairman != null && chairman.getStatus() == 1) {
			if (chairman.getSeq() != 4)
				++attendeeCount;
			members.add(chairman);
		}
		if (presenter != null && presenter.getStatus() == 1) {
			if (presenter.getSeq() != 4)
				++attendeeCount;
			members.add(presenter);
		}
		// attendanceSpeaker selects join-time order (DisplayComparator) instead of resolved-name
		// order (KeyComparator) for every bucket.
		Collections.sort(connectedWithSpeaker, attendanceSpeaker ? new DisplayComparator() : new KeyComparator());
		members.addAll(connectedWithSpeaker);
		Collections.sort(connectedNotSpeaker, attendanceSpeaker ? new DisplayComparator() : new KeyComparator());
		members.addAll(connectedNotSpeaker);
		if (!displayWaiting) {
			if (chairman != null && chairman.getStatus() != 1) {
				members.add(chairman);
			}
			if (presenter != null && presenter.getStatus() != 1) {
				members.add(presenter);
			}
			Collections.sort(disconnectedWithSpeaker, attendanceSpeaker ? new DisplayComparator() : new KeyComparator());
			members.addAll(disconnectedWithSpeaker);
			Collections.sort(disconnectedNotSpeaker, attendanceSpeaker ? new DisplayComparator() : new KeyComparator());
			members.addAll(disconnectedNotSpeaker);
		}
		// Returning here also skips the guest increment, so the count excludes the guest in this
		// mode.
		if (viewCategorySpeaker) {
			return;
		}

		// The user member is appended but never counted; the guest is counted whatever its status.
		if (!attendanceSpeaker && userMember != null) {
			members.add(userMember);
		}
		if (guestMember != null) {
			++attendeeCount;
			members.add(guestMember);
		}
	}

	/**
	 * Role view with the speaker flag goes to arrangePreChairman. Role view alone goes to
	 * arrangeWithRoles, which shows every role holder and all buckets. Otherwise the speaker flag
	 * goes to arrangeByVideo, and the default is arrangeList with viewCategoryVideo passed as its
	 * viewCategorySpeaker. includeIdle is ignored in the role branches, and only the last branch
	 * updates attendeeCount.
	 */
	public void arrangeByMode(List<MemberInfo> members, boolean displayWaiting, boolean includeIdle, boolean viewCategorySpeaker, boolean viewCategoryVideo, boolean viewCategoryRole) {
		if (viewCategoryRole) {
			if (viewCategorySpeaker) {
				arrangePreChairman(members);
			} else {
				arrangeWithRoles(members, false, true);
			}
		} else {
			if (viewCategorySpeaker) {
				arrangeByVideo(members, displayWaiting);
			} else {
				arrangeList(members, displayWaiting, includeIdle, viewCategoryVideo);
			}
		}
	}

	/**
	 * Has no session null check. myself is always first and call-type-1 members are dropped
	 * entirely. Active buckets are sorted by resolved name and inactive ones by user id;
	 * attendeeCount is left untouched.
	 */
	public void arrangeSimple(List<MemberInfo> members, boolean displayWaiting) {
		List<MemberInfo> filteredMembers = filterVisibleParticipants(AppContext.meetingSession.getConference().getParticipants());
		List<MemberInfo> connectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> connectedNotSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedNotSpeaker = new ArrayList<MemberInfo>();

		MemberInfo myself = AppContext.meetingSession.getConference().getMyself();
		members.clear();
		for (MemberInfo m : filteredMembers) {
			if (m.getCallType() == 1)
				continue;
			if (myself.getUserId().equals(m.getUserId()))
				continue;
			if (m.getStatus() == 1) {
				if (m.isActive())
					connectedWithSpeaker.add(m);
				else
					connectedNotSpeaker.add(m);
			} else {
				if (m.isActive())
					disconnectedWithSpeaker.add(m);
				else
					disconnectedNotSpeaker.add(m);
			}
		}
		members.add(myself);
		Collections.sort(connectedWithSpeaker, new KeyComparator());
		members.addAll(connectedWithSpeaker);
		Collections.sort(connectedNotSpeaker, new IdComparator());
		members.addAll(connectedNotSpeaker);
		if (!displayWaiting) {
			Collections.sort(disconnectedWithSpeaker, new KeyComparator());
			members.addAll(disconnectedWithSpeaker);
			Collections.sort(disconnectedNotSpeaker, new IdComparator());
			members.addAll(disconnectedNotSpeaker);
		}
	}

	/**
	 * Value from the most recent arrangeListFull run; 0 before any run.
	 */
	public int getAttendeeCount() {
		return attendeeCount;
	}

	/**
	 * The first split is on isMuted, not on status. Muted members fill the two leading buckets,
	 * and only they remain when displayWaiting is true.
	 */
	public void arrangeByVideo(List<MemberInfo> members, boolean displayWaiting) {
		if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null)
			return;
		List<MemberInfo> filteredMembers = filterVisibleParticipants(AppContext.meetingSession.getConference().getParticipants());
		List<MemberInfo> connectedVideo = new ArrayList<MemberInfo>();
		List<MemberInfo> connectedNotVideo = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedVideo = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedNotVideo = new ArrayList<MemberInfo>();

		MemberInfo myself = AppContext.meetingSession.getConference().getMyself();
		members.clear();
		for (MemberInfo m : filteredMembers) {
			if (m.getCallType() == 1)
				continue;

			if (myself.getUserId().equals(m.getUserId()))
				continue;
			if (m.isMuted()) {
				if (m.isActive()) {
					connectedVideo.add(m);
				} else {
					connectedNotVideo.add(m);
				}
			} else {
				if (m.isActive()) {
					disconnectedVideo.add(m);
				} else {
					disconnectedNotVideo.add(m);
				}
			}
		}
		members.add(myself);
		Collections.sort(connectedVideo, new KeyComparator());
		members.addAll(connectedVideo);
		Collections.sort(connectedNotVideo, new IdComparator());
		members.addAll(connectedNotVideo);
		if (!displayWaiting) {
			Collections.sort(disconnectedVideo, new KeyComparator());
			members.addAll(disconnectedVideo);
			Collections.sort(disconnectedNotVideo, new IdComparator());
			members.addAll(disconnectedNotVideo);
		}
	}

	/**
	 * Call-type-1 members are not filtered out here. The chairman, presenter and groupCode-1
	 * member are pulled out as role holders, and every other member needs shareState 1 to be
	 * listed at all.
	 */
	public void arrangeWithRoles(List<MemberInfo> members, boolean displayIdle, boolean includeIdle) {
		if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null)
			return;
		List<MemberInfo> filteredMembers = filterVisibleParticipants(AppContext.meetingSession.getConference().getParticipants());
		List<MemberInfo> connectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> connectedNotSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedNotSpeaker = new ArrayList<MemberInfo>();

		MemberInfo myself = AppContext.meetingSession.getConference().getMyself();
		members.clear();
		MemberInfo chairman = null;
		MemberInfo presenter = null;
		MemberInfo preChairman = null;
		for (MemberInfo m : filteredMembers) {
			if (myself.getUserId().equals(m.getUserId())) {
				continue;
			}
			if (m.hasRole(2)) {
				log("ROLE_CHAIRMAN = " + m.getUserId());
				chairman = m;
				continue;
			}
			if (m.hasRole(3)) {
				log("ROLE_PRESENTER = " + m.getUserId());
				presenter = m;
				continue;
			}
			// Checked after the role tests, so a chairman with groupCode 1 stays in the chairman
			// slot.
			if (m.getGroupCode() == 1) {
				log("ROLE_PRE_CHAIRMAN = " + m.getUserId());
				preChairman = m;
				continue;
			}

			if (m.getShareState() != 1) {
				continue;
			}

			if (m.getStatus() == 1) {
				if (m.isActive())
					connectedWithSpeaker.add(m);
				else
					connectedNotSpeaker.add(m);
			} else {
				if (m.isActive())
					disconnectedWithSpeaker.add(m);
				else
					disconnectedNotSpeaker.add(m);
			}
		}

		if (includeIdle) {
			members.add(myself);
			log("myself = " + myself.getUserId() + " role = " + myself.hasRole(2));
		}
		// With displayIdle, role holders appear only with status 1 and the non-status-1 buckets
		// are omitted. Without it, all role holders and all four buckets are listed.
		if (displayIdle) {
			if (chairman != null && chairman.getStatus() == 1) {
				members.add(chairman);
			}
			if (presenter != null && presenter.getStatus() == 1) {
				members.add(presenter);
			}
			if (preChairman != null && preChairman.getStatus() == 1) {
				members.add(preChairman);
			}
		} else {
			if (chairman != null) {
				members.add(chairman);
			}
			if (presenter != null) {
				members.add(presenter);
			}
			if (preChairman != null) {
				members.add(preChairman);
			}
		}
		Collections.sort(connectedWithSpeaker, new KeyComparator());
		members.addAll(connectedWithSpeaker);
		Collections.sort(connectedNotSpeaker, new KeyComparator());
		members.addAll(connectedNotSpeaker);
		if (!displayIdle) {
			Collections.sort(disconnectedWithSpeaker, new KeyComparator());
			members.addAll(disconnectedWithSpeaker);
			Collections.sort(disconnectedNotSpeaker, new KeyComparator());
			members.addAll(disconnectedNotSpeaker);
		}
	}

	/**
	 * myself and the last groupCode-1 member lead regardless of status. Only shareState-1 members
	 * follow, split by isMuted then isActive, and all four buckets are always appended. Role
	 * holders get no special slot and are sorted with the others.
	 */
	public void arrangePreChairman(List<MemberInfo> members) {
		if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null)
			return;
		List<MemberInfo> filteredMembers = filterVisibleParticipants(AppContext.meetingSession.getConference().getParticipants());
		List<MemberInfo> connectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> connectedNotSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedWithSpeaker = new ArrayList<MemberInfo>();
		List<MemberInfo> disconnectedNotSpeaker = new ArrayList<MemberInfo>();

		MemberInfo preChairman = null;

		MemberInfo myself = AppContext.meetingSession.getConference().getMyself();
		members.clear();
		for (MemberInfo m : filteredMembers) {
			if (myself.getUserId().equals(m.getUserId())) {
				continue;
			}

			if (m.getGroupCode() == 1) {
				log("ROLE_PRE_CHAIRMAN = " + m.getUserId());
				preChairman = m;
				continue;
			}

			if (m.getShareState() != 1) {
				continue;
			}

			if (m.isMuted()) {
				if (m.isActive())
					connectedWithSpeaker.add(m);
				else
					connectedNotSpeaker.add(m);
			} else {
				if (m.isActive())
					disconnectedWithSpeaker.add(m);
				else
					disconnectedNotSpeaker.add(m);
			}
		}

		members.add(myself);
		log("myself = " + myself.getUserId() + " role = " + myself.hasRole(2));

		if (preChairman != null) {
			members.add(preChairman);
		}
		Collections.sort(connectedWithSpeaker, new KeyComparator());
		members.addAll(connectedWithSpeaker);
		Collections.sort(connectedNotSpeaker, new KeyComparator());
		members.addAll(connectedNotSpeaker);
		Collections.sort(disconnectedWithSpeaker, new KeyComparator());
		members.addAll(disconnectedWithSpeaker);
		Collections.sort(disconnectedNotSpeaker, new KeyComparator());
		members.addAll(disconnectedNotSpeaker);
	}

	public final void log(String text) {
		VcLogger.debug("[AttendanceManager] " + text);
	}

	/**
	 * Returns a new list, empty for null input. For example, statuses 1, 3 with seq 1, and 7 with
	 * seq 2 keep the first two.
	 */
	public final List<MemberInfo> filterVisibleParticipants(List<MemberInfo> participants) {
		List<MemberInfo> filtered = new ArrayList<MemberInfo>();
		if (participants == null)
			return filtered;

		for (MemberInfo member : participants) {
			// members with status 7 or 3 are kept only in user mode 1
			if (member.getStatus() == 7 || member.getStatus() == 3) {
				if (member.getSeq() == 1)
					filtered.add(member);
				continue;
			}
			filtered.add(member);
		}
		return filtered;
	}

	/**
	 * Orders members by the compareTo of the values DisplayNameResolver.resolve returns.
	 */
	public static class KeyComparator implements Comparator<MemberInfo> {

		@Override
		public int compare(MemberInfo o1, MemberInfo o2) {
			return DisplayNameResolver.resolve(o1).compareTo(DisplayNameResolver.resolve(o2));
		}
	}

	/**
	 * Orders members by the natural order of their user ids.
	 */
	public static class IdComparator implements Comparator<MemberInfo> {

		@Override
		public int compare(MemberInfo o1, MemberInfo o2) {
			return o1.getUserId().compareTo(o2.getUserId());
		}
	}

	/**
	 * Orders members by join time, earliest first.
	 */
	public static class DisplayComparator implements Comparator<MemberInfo> {

		@Override
		public int compare(MemberInfo o1, MemberInfo o2) {
			return o1.getJoinTime().compareTo(o2.getJoinTime());
		}
	}
}
