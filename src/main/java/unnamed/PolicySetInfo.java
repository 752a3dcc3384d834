/*
 * Holds the id and active flag of a security policy set, built from the string maps in a
 * SecurityResult. parseList makes one instance per map and returns null, not an empty list, when
 * the result has no policies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PolicySetInfo {
    public String policySetId;
    public boolean active;

    public PolicySetInfo() {
    }

    public PolicySetInfo(String siteId, String policySetId, int priority, boolean active, boolean gate) {
        this.policySetId = policySetId;
        this.active = active;
    }

    public static List<PolicySetInfo> parseList(SecurityResult securityResult) {
        if (securityResult.getPolicies() != null) {
            List<PolicySetInfo> policySetInfoList = new ArrayList<>();

            for (Map<String, String> map : securityResult.getPolicies()) {
                // Priority must be a numeric string or Integer.parseInt throws
                // NumberFormatException. Active and Gate are false unless they are "true" ignoring
                // case, and a missing key also gives false. The constructor keeps only policySetId
                // and active.
                PolicySetInfo policySet = new PolicySetInfo(map.get("SiteId"), map.get("PolicySetId"), Integer.parseInt(map.get("Priority")),
                        Boolean.parseBoolean(map.get("Active")), Boolean.parseBoolean(map.get("Gate")));
                policySetInfoList.add(policySet);
            }
            return policySetInfoList;
        }

        return null;
    }

    public String getPolicySetId() {
        return policySetId;
    }

    public boolean getActive() {
        return active;
    }
}
