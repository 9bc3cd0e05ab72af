package com.u8.sdk;

//游戏提交的角色数据
public class UserExtraData {
}
