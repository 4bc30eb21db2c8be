/*
 * Counts scheduled jobs per calendar month for a chart. Each ProgramacionDto's execution date goes
 * through ServiUtils.convertirDateCalendar, and the matching month bucket is incremented. The
 * result is a one-element list holding a JSON object with a label and a 12-entry data array.
 */
package com.zalvavio.controller.reportes;

import com.zalvavio.dto.ProgramacionDto;
import com.zalvavio.service.interfaz.ProgramacionService;
import com.zalvavio.util.ServiUtils;

import java.util.ArrayList;
import java.util.Calendar;

import net.minidev.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/repAgenda")
public class ReporteAgendamientos {

    @Autowired
    private ProgramacionService programacionService;

    @GetMapping("/forMes")
    public ArrayList GetProgramacion() throws Exception {

        // Index 0 is January and index 11 is December, matching Calendar.MONTH; years are merged,
        // so entries in March of different years all add to mes[2].
        int[] mes = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        ArrayList reporte = new ArrayList(); 
        for (ProgramacionDto item : programacionService.getProgramacion()) {
            
            Calendar mesCalendar = ServiUtils.convertirDateCalendar(item.getFechaEjecucion());
                mes[mesCalendar.get(Calendar.MONTH)] = mes[mesCalendar.get(Calendar.MONTH)] + 1;
        }
        JSONObject info = new JSONObject();
        info.put("label", "Agendamientos por mes");
        info.put("data", mes);
        reporte.add(info);
      
        return reporte;
    }
}
