/*
 * Holds one company node of the device directory: fixed code and names, plus a list of VcDept that
 * callers fill in later.
 */
package com.lansabex.meeting.web.model.vo.conference;

import java.util.ArrayList;
import java.util.List;

public class VcCompany
{
	public final String companyCode;
	public final String companyNameKor;
	public final String companyNameEng;

	public final List<VcDept> deptList = new ArrayList<>();

	public VcCompany(String companyCode, String companyNameKor, String companyNameEng)
	{
		this.companyCode = companyCode;
		this.companyNameKor = companyNameKor;
		this.companyNameEng = companyNameEng;
	}

	public String getCompanyCode()
	{
		return companyCode;
	}

	public String getCompanyNameEng()
	{
		return companyNameEng;
	}

	public String getCompanyNameKor()
	{
		return companyNameKor;
	}

	public List<VcDept> getDeptList()
	{
		return deptList;
	}

	/**
	 * Copies into the existing final list instead of replacing it, so a list obtained earlier from
	 * getDeptList sees the new contents.
	 */
	public void setDeptList(List<VcDept> list)
	{
		deptList.clear();
		deptList.addAll(list);
	}
}
