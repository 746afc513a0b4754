package fentetec.employee;

/**
 * 自动生成的R文件
 */
public final class R {

}
