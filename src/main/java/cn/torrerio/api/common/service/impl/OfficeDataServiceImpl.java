/*
 * Opens the workbook at the given path read-only and takes its first sheet. Each row after the
 * header becomes a LinkedHashMap keyed by the header cells' formatted text, in column order.
 * DataFormatter returns each cell's displayed text, so numbers and dates come back as Strings. A
 * read failure is rethrown as an AppException carrying the IOException's message.
 */
package cn.torrerio.api.common.service.impl;

import cn.torrerio.api.common.core.ex.AppException;
import cn.torrerio.api.common.service.OfficeDataService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.stereotype.Service;

/**
 * Reads the first sheet of an .xls or .xlsx file: its first row gives the keys, and every later
 * row becomes one map of key to the cell's formatted text.
 */
@Service
public class OfficeDataServiceImpl implements OfficeDataService {

    @Override
    public List<Map<String, Object>> getValDataList(String str) {
        List<Map<String, Object>> dataList = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // The null password and the true flag open the file read-only; try-with-resources closes
        // the workbook on every path, the early return included.
        try (Workbook workbook = WorkbookFactory.create(new File(str), null, true)) {
            Sheet sheet = workbook.getSheetAt(0);
            Row head = sheet.getRow(sheet.getFirstRowNum());
            if (head == null) {
                return dataList;
            }
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                Map<String, Object> map = new LinkedHashMap<>();
                // Columns follow the header row's span, so a data cell beyond it is dropped and a
                // missing cell maps to empty text. Two equal header texts leave one key holding
                // the later column's value.
                for (int j = head.getFirstCellNum(); j < head.getLastCellNum(); j++) {
                    map.put(formatter.formatCellValue(head.getCell(j)), formatter.formatCellValue(row.getCell(j)));
                }
                dataList.add(map);
            }
        } catch (IOException ex) {
            throw new AppException("读取excel文件异常：" + ex.getMessage());
        }
        return dataList;
    }
}
