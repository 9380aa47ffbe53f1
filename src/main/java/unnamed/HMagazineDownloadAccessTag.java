package unnamed;

/**
 * 只用来选择HMagazineDownloadHandler的公开构造方法
 */
public final class HMagazineDownloadAccessTag {
}
