/*
 * Packs one file or directory tree into a zip archive under Common.APP_ZIP_FILE, and holds private
 * helpers that unpack an archive into Common.CAMERA_FOLDER and append a name to a file there.
 * compressFile derives the archive and entry names, opens a CRC-wrapped zip stream and hands it to
 * zip. zip recurses through folders, writing one entry per file and per folder. Unpacking walks
 * the entries and maps each name to a local path through getRealFileName, re-decoding ISO-8859-1
 * bytes as GB2312, then copies the data in 1 KB chunks. IO errors are printed and swallowed rather
 * than thrown.
 */
package com.uni.android.utils;

import android.content.Context;
import android.util.Log;

import com.uni.android.app.Common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 
 * @function 打包成zip包以及解压zip包
 *
 */
public class ZipUtils {

	
	/**
	 * 
	 * 在目录下创建文件，并把文件名追加写入文件末尾
	 * 
	 */
	
	private void copyDbFile(Context mContext ,String DBname){

		/**
		 * 
		 * 判断文件存不存在，并在系统中进行创建目录和文件
		 * 
		 */
		String path = Common.CAMERA_FOLDER;
		
		File dbDir = new File(path);	
		if(!dbDir.exists()){
			Log.d("查看创建的文件夹", path);
			dbDir.mkdirs();
		}
		// The path is joined by plain concatenation, so CAMERA_FOLDER must end with a separator
		// for the file to land inside it.
		File db  = new File(path+DBname);
		
		try {
			if(!db.exists()){	
				Log.d("查看创建的具体文件", DBname);
				db.createNewFile();
			}
			// Mode "rw" plus a seek to the current length appends the name's bytes in the default
			// charset, so each call adds another copy.
			RandomAccessFile r = new RandomAccessFile(db,"rw");
			r.seek(db.length());
			r.write(DBname.getBytes());
			r.close();	

		} catch (Exception e) {
			e.printStackTrace();
		}

	}	


	/**
	 * 
	 * 将zip压缩包进行解压操作
	 * 
	 */
	private void upZipFile(File zipFile) {
		String savePath=Common.CAMERA_FOLDER;
		try (ZipFile mZipFile = new ZipFile(zipFile)) {
			Enumeration<? extends ZipEntry> entries = mZipFile.entries();
			ZipEntry entry = null;
			String targetFileName = null;
			byte[] buffer = new byte[1024];
			int bytes_read;
			while (entries.hasMoreElements()) {

				entry = entries.nextElement();


				if (entry.isDirectory()) {
					//创建文件夹
					targetFileName = savePath + entry.getName();
					// Folder names get the same ISO-8859-1-to-GB2312 re-decoding as
					// getRealFileName, and mkdir creates only the last level.
					targetFileName = new String(targetFileName.getBytes("8859_1"), "GB2312");
					File dir = new File(targetFileName);
					dir.mkdir();
					continue;
				}
				/**
				 * 将文件按照压缩包中的格式一样给输出到本地磁盘
				 * 
				 */

				File file = getRealFileName(savePath,entry.getName());
				// Entries whose canonical path does not lie strictly under savePath are skipped.
				if (!file.getCanonicalPath().startsWith(new File(savePath).getCanonicalPath() + File.separator)) {
					continue;
				}
				try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
						InputStream is = new BufferedInputStream(mZipFile.getInputStream(entry))) {

					// Copies in reads of up to 1024 bytes; try-with-resources closes both streams
					// after each entry.
					while ((bytes_read = is.read(buffer, 0, 1024)) != -1) {
						os.write(buffer, 0, bytes_read);

					}
				}
			}

		} catch (IOException e) {

			e.printStackTrace();
		}
	}


	/**
	 * 实现压缩文件功能
	 * @param filePath 需要压缩的文件路径
	 * @return 压缩包路径，失败时返回原路径
	 */
	public static String compressFile(String filePath) {


		String entryName = filePath;

		// "/sdcard/docs/report.pdf" gives entry "report.pdf" and archive "report.zip". Only the
		// text of the file name before its first and second dots is used. A file name with no dot
		// gives an empty entry name and an archive named ".zip".
		String baseName="";
		if(new File(entryName).getName().contains(".")){
			String[] nameParts=new File(entryName).getName().split("\\.");
			// Splitting on "/" changes nothing for a bare file name, since getName has already
			// dropped the directories.
			String[] pathParts=nameParts[0].split("/");
			baseName=pathParts[pathParts.length-1];
			entryName=baseName+"."+nameParts[1];
		} else {
			entryName="";
		}
		// FileOutputStream overwrites any existing archive with the same base name.
		File zipFile =new File(Common.APP_ZIP_FILE+baseName+".zip");

		File mFile=new File(filePath);
		
		File zipPath=new File(Common.APP_ZIP_FILE);
		if(!zipPath.exists()){
			zipPath.mkdirs();
		}

		// CRC32 wraps the file stream, so a checksum of the archive bytes is kept as they are
		// written.
		try (ZipOutputStream mZipOutputStream = new ZipOutputStream  
					(new CheckedOutputStream(new FileOutputStream(zipFile),  
							new CRC32()))) { 


			zip(mZipOutputStream, entryName, mFile);
			mZipOutputStream.flush();
			mZipOutputStream.close();
		}catch (Exception e) {

			e.printStackTrace();
			// A partly written archive may be left on disk when the input path is returned.
			return filePath;
		}
		System.out.println("压缩完成");
		return zipFile.getPath();
	}

	/**
	 * 压缩文件和文件夹时使用
	 * @param mZipOutputStream zip输出流
	 * @param base 压缩包中的条目名
	 * @param sourceFile 需要压缩的文件或目录
	 * @throws IOException
	 */
	private static void zip(ZipOutputStream mZipOutputStream, String base, File sourceFile) throws IOException {  

		if (!sourceFile.isDirectory()) {  

			/**
			 * 需要压缩的是单个文件
			 */

			System.out.println("需要压缩的地址是文件");
			// Each file becomes a single entry named base; putNextEntry closes any entry still
			// open.
			ZipEntry entry = new ZipEntry(base);  
			mZipOutputStream.putNextEntry(entry);  

			System.out.println("文件名: "+base);
			try (FileInputStream fis = new FileInputStream(sourceFile)) {

			System.out.println("文件路径: "+sourceFile);
			int realLength;  
			byte[] buf = new byte[1024];  
			while ((realLength = (fis.read(buf))) != -1) {  
				mZipOutputStream.write(buf, 0, realLength);  
			}  
			mZipOutputStream.flush();
			}

		} else {  

			System.out.println("需要压缩的地址是目录");
			String tempPath;
			File[] fileList = sourceFile.listFiles(); 
			// A trailing "/" marks the entry as a folder, and children are named base/child, so
			// recursion builds full relative names such as "docs/a/b.txt".
			tempPath = base+"/"; 

			/**
			 * 首先创建个文件夹然后在文件夹里里面进行塞文件进去zip
			 * 
			 */
			ZipEntry entry = new ZipEntry(tempPath);  
			mZipOutputStream.putNextEntry(entry);  
			System.out.println("目录名: "+tempPath);
			for (File file : fileList) {  

				/**
				 * 先塞文件进目录名称下
				 * 
				 */

				zip(mZipOutputStream,tempPath+file.getName(),file);  
				System.out.println("目录: "+tempPath+file.getName());
			}  
		}  

	}

	/**
	 * Treats every "/"-separated part except the last as a subfolder of rootPath and creates those
	 * folders, then adds the last part as the file name: "a/b/c.txt" gives rootPath/a/b/c.txt.
	 */
	private File getRealFileName(String rootPath,String entry) {
		File ret = null;
		String[] subFolders = entry.split("/");
		ret = new File(rootPath);
		if(subFolders.length > 1){
			for (int i = 0 ; i< subFolders.length -1 ; i ++){
				String subFolder = subFolders[i];
				try {
					// If GB2312 is unsupported, the undecoded part is kept.
					subFolder = new String(subFolder.getBytes("8859_1"), "GB2312");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				ret = new File(ret,subFolder);
			}
			if(ret.exists() == false)ret.mkdirs();
		}
		String fileName = subFolders[subFolders.length-1];
		try {
			fileName = new String(fileName.getBytes("8859_1"), "GB2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ret = new File(ret,fileName);
		return ret;
	}



}
