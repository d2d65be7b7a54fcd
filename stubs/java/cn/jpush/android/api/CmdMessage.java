// Stand-in for cn.jpush.android.api.CmdMessage (JPush SDK not served). Only the type of
// JPushMessageReceiver.onCommandResult is used; this stand-in issues no commands, so none is made.
package cn.jpush.android.api;

public class CmdMessage {
}
