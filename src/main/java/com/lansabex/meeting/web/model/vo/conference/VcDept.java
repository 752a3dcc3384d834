/*
 * Holds one department node in the company and department tree. The constructor finds its
 * VcCompany in DeviceManager's company list, then looks up its parent by code in that company's
 * tree. So the company and the parent must already be registered before a child is built.
 * Sub-departments and devices are filled in later, and setDeptList clears mNeedToReqeust once
 * children are loaded.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceManager;

/**
 * 부서
 *
 */
public class VcDept
{
	public final String deptCode;
	public final String deptNameKor;
	public final String deptNameEng;
	public boolean mNeedToReqeust;

	public final List<VcDevice> deviceList = new ArrayList<>();
	public final List<VcDept> deptList = new ArrayList<>();
	public VcCompany company;
	public VcDept parentDept;

	/**
	 * Searches depth-first: each department is checked before its own children, so a match deep in
	 * the first branch wins over a later top-level one. Returns null for a null or empty list, or
	 * when no code matches.
	 */
	public static VcDept searchDept(List<VcDept> deptList, String deptCode)
	{
		if(deptList != null && !deptList.isEmpty())
		{
			for(VcDept dept: deptList)
			{
				if(TextUtils.equals(dept.getDeptCode(), deptCode))
				{
					return dept;
				}
				else
				{
					VcDept temp = searchDept(dept.getDeptList(), deptCode);
					if(temp != null)
						return temp;
				}
			}
		}
		return null;
	}

	public VcDept(String companyCode, String parentDeptCode, String deptCode, String deptNameKor, String deptNameEng)
	{
		mNeedToReqeust = true;
		// The loop does not stop at a match, so if two companies share a code the last one wins.
		for (VcCompany com : DeviceManager.getInstance().getCompanies())
		{
			if(TextUtils.equals(com.getCompanyCode(), companyCode))
			{
				company = com;
			}
		}

		parentDept = searchDept(company.getDeptList(), parentDeptCode);

		this.deptCode = deptCode;
		this.deptNameKor = deptNameKor;
		this.deptNameEng = deptNameEng;
	}

	public VcCompany getCompany()
	{
		return company;
	}

	public String getDeptCode()
	{
		return deptCode;
	}

	public List<VcDept> getDeptList()
	{
		return deptList;
	}

	public String getDeptNameEng()
	{
		return deptNameEng;
	}

	public String getDeptNameKor()
	{
		return deptNameKor;
	}

	public List<VcDevice> getDeviceList()
	{
		return deviceList;
	}

	public VcDept getParentDept()
	{
		return parentDept;
	}

	public boolean needToReqeust()
	{
		return mNeedToReqeust;
	}

	public void setDeptList(List<VcDept> deptList)
	{
		this.deptList.clear();
		this.deptList.addAll(deptList);
		mNeedToReqeust = false;
	}

	public void setDeviceList(List<VcDevice> deviceList)
	{
		this.deviceList.clear();
		this.deviceList.addAll(deviceList);
	}
}
