/*
 * Immutable name and value pair. Both fields are set once in the constructor and only read
 * afterwards.
 */
package fentetec.model;

/**
 * 请求参数：名称与值，由SyncHttp转换为表单键值对
 */
public class Parameter {
	private String name;
	private String value;

	public Parameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
