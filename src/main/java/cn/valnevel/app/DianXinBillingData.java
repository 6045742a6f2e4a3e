/*
 * Numbers three charge points, counted by SP_TOTAL, and two gateway-billed button IDs.
 */
package cn.valnevel.app;

public interface DianXinBillingData {
	/*
	 * 版本中用到的SP资费，有几个就用几个SP_OPENALL_*来标识
	 */
	int SP_OPENALL_1 = 0;
	int SP_OPENALL_2 = 1;
	int SP_OPENALL_3 = 2;
	int SP_TOTAL = 3;
	/* 所有接入网关计费的按钮
	 */
	int FUNCTION_ENTER_1 = 0;
	int FUNCTION_ENTER_2 = 1;

}
