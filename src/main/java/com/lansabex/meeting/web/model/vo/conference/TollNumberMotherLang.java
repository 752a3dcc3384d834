package com.lansabex.meeting.web.model.vo.conference;

/**
 * One dial-in number of a toll entry, with its texts in the service's own language (toll_number_korList).
 */
public class TollNumberMotherLang extends TollNumberEng {
}
