/*
 * Stand-in for the share library's sample content customizer that ShareActivity gives to
 * OnekeyShare. The system share takes the content as set, so it changes nothing.
 */
package cn.sharesdk.ydzq.callback;

public class ShareContentCustomizeDemo {
}
