/*
 * Checks OfficeDataService.getValDataList in two cases. A workbook built in a temporary directory
 * must give one map per data row of its first sheet, keyed by the header row, and a file that is
 * not a workbook must raise AppException with the read-error prefix.
 */
package cn.torrerio.api.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.torrerio.api.common.CallerContextTest;
import cn.torrerio.api.common.core.ex.AppException;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

class OfficeDataServiceTest extends CallerContextTest {

    @Autowired
    private OfficeDataService officeDataService;

    @TempDir
    Path dir;

    @Test
    void readsTheRowsOfTheFirstSheetKeyedByItsFirstRow() throws Exception {
        Path file = dir.resolve("data.xlsx");
        // Closing both resources before the read flushes a complete file to disk.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet sheet = workbook.createSheet("接口");
            Row head = sheet.createRow(0);
            head.createCell(0).setCellValue("zdid");
            head.createCell(1).setCellValue("xh");
            Row row = sheet.createRow(1);
            row.createCell(0).setCellValue("name");
            // Numeric cell; the expected map holds the text "2", not a number or "2.0".
            row.createCell(1).setCellValue(2);
            // Second sheet whose content must not appear, since only the first sheet is read.
            workbook.createSheet("other").createRow(0).createCell(0).setCellValue("ignored");
            workbook.write(out);
        }

        assertThat(officeDataService.getValDataList(file.toString()))
                .containsExactly(Map.of("zdid", "name", "xh", "2"));
    }

    @Test
    void aFileThatCannotBeReadGivesAppException() throws Exception {
        // Plain text under an .xlsx name, so reading fails while parsing rather than on a missing
        // file.
        Path file = Files.writeString(dir.resolve("data.xlsx"), "not a workbook");

        assertThatThrownBy(() -> officeDataService.getValDataList(file.toString()))
                .isInstanceOf(AppException.class)
                .hasMessageStartingWith("读取excel文件异常：");
    }
}
