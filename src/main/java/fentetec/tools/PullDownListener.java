/*
 * Declares the two callbacks an owner implements to refresh or to load more items.
 */
package fentetec.tools;

public interface PullDownListener {
	void onRefresh();
	
	void onLoadMore();
}
