/*
 * Mutable holder for the role data a game submits through IUser.submitExtraData. Each String field
 * stays null and the creation time stays 0 until its setter is called. The role level is kept as a
 * String, not as a number.
 */
package com.u8.sdk;

//游戏提交的角色数据
public class UserExtraData {

	private String roleID;
	private String roleName;
	private String roleLevel;
	private long roleCreateTime;	//秒
	private String serverID;
	private String serverName;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public long getRoleCreateTime() {
		return roleCreateTime;
	}

	/**
	 * Takes the value as given; nothing here converts it from milliseconds or checks its range.
	 */
	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
